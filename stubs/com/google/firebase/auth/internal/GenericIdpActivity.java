// Stand-in for Firebase Auth's sign-in activity: only its logger.
package com.google.firebase.auth.internal;

import app.auth.ActivityLogger;

public final class GenericIdpActivity {
    public static final ActivityLogger c = new ActivityLogger();
}
