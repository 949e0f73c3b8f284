/*
 * At startup, registers an ads-enabled AdsModule in ServiceLocator under AdsModule's class name.
 */
package app;

import android.app.Application;

import ads.AdsModule;
import locator.ServiceLocator;

public class WeatherApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceLocator.put(AdsModule.class.getName(), new AdsModule(true));
    }
}
