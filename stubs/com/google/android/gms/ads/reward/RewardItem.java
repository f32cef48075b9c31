// Stand-in for the ads SDK's RewardItem.
package com.google.android.gms.ads.reward;

/**
 * No getType or getAmount, unlike the SDK's RewardItem.
 */
public class RewardItem {
}
