// Stand-in for a library's service locator: holds the activity starter.
package core;

import share.ActivityStarter;

public final class Services {
    public static final Services INSTANCE = new Services();
    public final ActivityStarter activityStarter = new ActivityStarter();
}
