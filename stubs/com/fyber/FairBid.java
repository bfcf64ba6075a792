/* Stand-in for the FairBid SDK (an ad service, not rebuilt here): named here only as a class. */
package com.fyber;

public class FairBid {
}
