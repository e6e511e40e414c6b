// Stand-in for the ad SDK's application class (com.dorvalia.one): a plain Application.
package com.dorvalia.one;

import android.app.Application;

public class BaseApplication extends Application {
}
