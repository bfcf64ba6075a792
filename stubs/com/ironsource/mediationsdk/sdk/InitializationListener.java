/* Stand-in for the mediation SDK's initialization callback (see IronSource). */
package com.ironsource.mediationsdk.sdk;

public interface InitializationListener {
    void onInitializationComplete();
}
