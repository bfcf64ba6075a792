/* Stand-in for the Fyber SDK (an ad service, not rebuilt here): named here only as a class. */
package com.fyber.ads.internal;

public class Offer {
}
