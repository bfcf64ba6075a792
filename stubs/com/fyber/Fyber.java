/* Stand-in for the Fyber SDK (an ad service, not rebuilt here): its version. */
package com.fyber;

public final class Fyber {
    public static final String RELEASE_VERSION_STRING = "1.0";
}
