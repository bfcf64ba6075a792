/* Stand-in for the BidMachine SDK (an ad service, not rebuilt here): named here only as a class. */
package io.bidmachine;

public class BidMachine {
}
