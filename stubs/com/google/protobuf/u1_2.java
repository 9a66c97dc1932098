// Stand-in for protobuf's message schema, handed in by the caller: writes a message's fields.
package com.google.protobuf;

import app.wrapper.WrapperDelegate;
import java.io.IOException;

public interface u1_2 {
    void i(Object message, WrapperDelegate writer) throws IOException;
}
