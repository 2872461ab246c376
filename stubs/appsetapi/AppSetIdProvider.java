// Stand-in for Play services' AppSetIdClient (package appsetapi): answers the app set id info as a task.
package appsetapi;

import tasks.ResultTask;

public interface AppSetIdProvider {
    ResultTask getAppSetIdInfo();
}
