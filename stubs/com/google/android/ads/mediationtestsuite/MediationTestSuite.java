// Stand-in for the ads SDK's mediation test suite, a debugging screen: it opens nothing.
package com.google.android.ads.mediationtestsuite;

import android.content.Context;

public class MediationTestSuite {
    public static void launch(Context context) {
    }
}
