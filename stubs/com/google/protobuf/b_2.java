// Stand-in for protobuf's message base class.
package com.google.protobuf;

public abstract class b_2 {
}
