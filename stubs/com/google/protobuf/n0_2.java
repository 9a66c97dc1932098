// Stand-in for protobuf's internal constants.
package com.google.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class n0_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
