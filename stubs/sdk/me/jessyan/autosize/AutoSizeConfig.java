/*
 * Stand-in for AndroidAutoSize's AutoSizeConfig (not served here). Written from the app's calls: it keeps
 * the settings it is given.
 */
package me.jessyan.autosize;

import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final UnitsManager unitsManager = new UnitsManager();
    private boolean excludeFontScale;
    private boolean useDeviceSize;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setExcludeFontScale(boolean exclude) {
        excludeFontScale = exclude;
        return this;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    public AutoSizeConfig setUseDeviceSize(boolean use) {
        useDeviceSize = use;
        return this;
    }

    public boolean isUseDeviceSize() {
        return useDeviceSize;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }
}
