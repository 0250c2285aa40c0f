// Stand-in for the Mobile Ads SDK's ad formats.
package f5;

public enum a_2 {
    INTERSTITIAL,
    REWARDED,
    APP_OPEN_AD
}
