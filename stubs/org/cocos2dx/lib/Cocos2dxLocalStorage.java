// Stand-in for the Cocos2d-x engine's local storage: no script writes that store here, so every item is absent.
package org.cocos2dx.lib;

public class Cocos2dxLocalStorage {

    public static boolean init(String dbName, String tableName) {
        return true;
    }

    public static String getItem(String key) {
        return null;
    }
}
