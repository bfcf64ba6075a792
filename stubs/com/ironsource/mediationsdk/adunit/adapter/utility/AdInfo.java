/* Stand-in for the mediation SDK's ad description (see IronSource); no ad is ever served. */
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
