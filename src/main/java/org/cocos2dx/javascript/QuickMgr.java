/*
 * Connects the game's JavaScript layer to QuickSDK. JavaScript calls static methods such as login,
 * pay, setUserInfo, logout and exit, which run SDK calls on the UI thread. The SDK notifiers
 * registered in initQkNotifiers report results back through BridgeTools.CallJS. init must run
 * first, because the static activity and context it sets are used by nearly every path, and the
 * start-up chain runs initSDK, then requestPermissions, then sdkInit. Static flags link the calls:
 * initOK gates login, onLogin blocks duplicate logins, loginInfoStr caches a login result and
 * loginErrorState silences the logout notice.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.quicksdk.utility.AppConfig;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxLocalStorage;

public class QuickMgr {
    private static QuickMgr mInstace;
    /**
     * When onActivityResult receives this request code, it also calls sdkInit.
     */
    private static final int REQUEST_CODE_DRAW_OVER_OTHER_APPS_PERMISSION = 200;
    private static String TAG = "QuickMgr";
    private static Context mContext = null;
    private static Activity mActivity = null;
    private static Boolean changeAccount = false;
    /**
     * Set only by the SDK init success callback; until then login() starts the init chain instead
     * of logging in.
     */
    private static boolean initOK = false;
    /**
     * Set by hotCheckEnd. It is read once, 500 ms after init succeeds, to decide whether
     * JavaScript is told to start login.
     */
    private static boolean hotCheckOK = false;
    /**
     * True from a login() request until a login cancel or failure, a logout, an account switch or
     * changeOnLogin clears it. While it is true, login() does nothing.
     */
    private static boolean onLogin = false;
    /**
     * Set by loginError so the logout it triggers does not send sdk_loginOut; the next login()
     * that proceeds clears it.
     */
    private static boolean loginErrorState = false;
    /**
     * When true, login() hands off to the JavaScript visitor login and never touches the SDK.
     */
    private static boolean visitorLogin = false;
    /**
     * Guard that lets sdkInit run once; the init failure callback resets it so a later call can
     * retry.
     */
    private static boolean sdkInitState = false;
    /**
     * JSON text of a cached login result; an empty string means nothing is cached.
     */
    private static String loginInfoStr = "";
    private static String channelName = "100";
    /**
     * Instance copies of the context and activity, used by the lifecycle forwarding methods. The
     * static copies are used by the static bridge methods.
     */
    private Context mainContext = null;
    private Activity mainActivity = null;
    /**
     * Credentials passed to Sdk.init in sdkInit.
     */
    private String productCode = "YOUR_PRODUCT_CODE";
    private String productKey = "YOUR_PRODUCT_KEY";

    /**
     * Creates the single instance on first use; the shared state comes from init, not the
     * constructor.
     */
    public static QuickMgr getInstance() {
        if (mInstace == null) {
            mInstace = new QuickMgr();
        }
        return mInstace;
    }

    /**
     * Sets both the instance and static references. Static methods such as login dereference
     * mActivity, so they fail if called before this.
     */
    public void init(Context context, Activity activity) {
        this.mainContext = context;
        this.mainActivity = activity;
        mContext = context;
        mActivity = activity;
    }

    /**
     * Sets portrait orientation on the SDK before the init chain starts.
     */
    public void initSDK() {
        Log.d(TAG, "初始化开始");
        Log.d(TAG, "ccckkk ：" + this.productCode);
        QuickSDK.getInstance().setIsLandScape(false);
        requestPermissions();
    }

    /**
     * Opens the engine's local storage, then posts sdkInit to the UI thread. No permission dialog
     * is started here.
     */
    public void requestPermissions() {
        Cocos2dxLocalStorage.init("jsb.sqlite", "data");
        Cocos2dxLocalStorage.getItem("javaCheck1");
        Log.d(TAG, "checkStr ：" + "12345");
        Log.d(TAG, "jump requestPermissions !");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                QuickMgr.this.sdkInit();
            }
        });
    }

    /**
     * The flag is set before the work, so repeat calls from the permission or activity result
     * callbacks are no-ops. Notifiers are registered before Sdk.init so its success or failure
     * callback is caught.
     */
    public void sdkInit() {
        if (sdkInitState) {
            return;
        }
        sdkInitState = true;
        initQkNotifiers();
        Sdk.getInstance().init(mActivity, this.productCode, this.productKey);
    }

    public Context getContext() {
        return this.mainContext;
    }

    /**
     * A first entry of 0 is Android's PERMISSION_GRANTED. Every outcome, including an empty
     * result, still goes on to sdkInit.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "申请权限的回调" + grantResults.length);
        if (grantResults.length > 0) {
            if (grantResults[0] == 0) {
                Log.d(TAG, "申请权限成功");
            } else {
                Log.d(TAG, "申请权限失败");
            }
        } else {
            Log.d(TAG, "申请权限失败,依然进入游戏");
        }
        sdkInit();
    }

    public static String getChannelName() {
        return channelName;
    }

    /**
     * Three paths. Before init succeeds, it starts initSDK and returns without logging in. In
     * visitor mode, it defers to JavaScript. Otherwise, if no login is in progress, it opens the
     * SDK login or replays the cached result.
     */
    public static void login() {
        if (initOK) {
            if (visitorLogin) {
                Log.d(TAG, "login visitorLogin");
                BridgeTools.CallJS("window.sdkTools.visitorLogin", "");
            } else if (!onLogin) {
                Log.d(TAG, "login start");
                // Without a cached login result, open the SDK login; otherwise hand the cached one to JS.
                if (loginInfoStr == "") {
                    Log.d(TAG, "login start 111111");
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            User.getInstance().login(QuickMgr.mActivity);
                        }
                    });
                } else {
                    Log.d(TAG, "login start 2222222");
                    BridgeTools.CallJS("window.sdkTools.sdk_loginReturn", loginInfoStr);
                    // The cached result is replayed once, then dropped.
                    loginInfoStr = "";
                }
                // Set on both branches, including the replay, so further calls are ignored until
                // changeOnLogin or a notifier clears it.
                onLogin = true;
                loginErrorState = false;
            }
        } else {
            Log.d(TAG, "login initSDK");
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    QuickMgr.getInstance().initSDK();
                }
            });
        }
    }

    /**
     * Lets JavaScript unblock login() after it has handled a login result.
     */
    public static void changeOnLogin() {
        onLogin = false;
    }

    /**
     * Only takes effect for the automatic login prompt if it runs before the 500 ms timer started
     * by init success fires. Otherwise JavaScript must call login itself.
     */
    public static void hotCheckEnd() {
        hotCheckOK = true;
        Log.d(TAG, "hotCheckEnd ：" + hotCheckOK);
    }

    public static void logout() {
        Log.d(TAG, "logout");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                User.getInstance().logout(QuickMgr.mActivity);
            }
        });
    }

    /**
     * The flag is set before the logout is posted, so LogoutNotifier.onSuccess sees it and skips
     * sdk_loginOut.
     */
    public static void loginError() {
        loginErrorState = true;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                User.getInstance().logout(QuickMgr.mActivity);
            }
        });
    }

    /**
     * Parses the JSON order text from JavaScript into the SDK's role and order objects. Keys that
     * are absent come back as null. The amount value fills both amount and price, and goodsName
     * fills both name and description.
     */
    public static void pay(String payParamsStr) {
        Log.d(TAG, "pay : " + payParamsStr);
        JSONObject payParams = JSONObject.parseObject(payParamsStr);
        String serverID = payParams.getString("areaId");
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID(serverID);
        gameRoleInfo.setGameRoleName(payParams.getString("name"));
        gameRoleInfo.setGameRoleID(payParams.getString("uid"));
        gameRoleInfo.setGameUserLevel(payParams.getString("level"));
        gameRoleInfo.setVipLevel(payParams.getString("vip"));
        gameRoleInfo.setGameBalance(payParams.getString("rmb"));
        gameRoleInfo.setPartyName(payParams.getString("partyName"));
        gameRoleInfo.setGameRolePower(payParams.getString("CE"));
        gameRoleInfo.setRoleCreateTime(payParams.getString("roleCreateTime"));
        gameRoleInfo.setProfession(payParams.getString("rmb"));
        String checkpoints = payParams.getString("checkpoints");
        // A missing checkpoints value becomes an empty string rather than null.
        if (checkpoints != null) {
            gameRoleInfo.setProfessionId(checkpoints);
        } else {
            gameRoleInfo.setProfessionId("");
        }
        String areaName = payParams.getString("areaName");
        // Without areaName, the server name is built from the id, so areaId "12" gives "12服".
        if (areaName != null) {
            gameRoleInfo.setServerName(areaName);
        } else {
            gameRoleInfo.setServerName(serverID + "服");
        }
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setCpOrderID(payParams.getString("orderID"));
        orderInfo.setGoodsName(payParams.getString("goodsName"));
        orderInfo.setCount(payParams.getInteger("count"));
        orderInfo.setAmount(payParams.getDouble("amount"));
        orderInfo.setPrice(payParams.getDouble("amount"));
        orderInfo.setGoodsID(payParams.getString("goodsID"));
        orderInfo.setGoodsDesc(payParams.getString("goodsName"));
        String extras_params = payParams.getString("extras_params");
        // Extra pass-through data is attached only when present.
        if (extras_params != null) {
            Log.d(TAG, "透传参数：" + extras_params);
            orderInfo.setExtrasParams(extras_params);
        }
        Payment.getInstance().pay(mActivity, orderInfo, gameRoleInfo);
    }

    /**
     * If the SDK shows its own exit dialog, exit is called directly. Otherwise a local confirm
     * dialog runs exit only on the positive button. A successful exit reaches ExitNotifier, which
     * ends the process.
     */
    public static void exit() {
        Log.d(TAG, "exit !!!!!!! ");
        if (QuickSDK.getInstance().isShowExitDialog()) {
            Sdk.getInstance().exit(mActivity);
        } else {
            new AlertDialog.Builder(mContext).setTitle("退出").setMessage("是否退出游戏?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Sdk.getInstance().exit(QuickMgr.mActivity);
                }
            }).setNegativeButton("取消", null).show();
        }
    }

    /**
     * Reports role data to the SDK. The type key decides whether the call marks a newly created
     * role: "create" gives true. If type is missing, getString returns null and the equals call
     * throws before anything is posted.
     */
    public static void setUserInfo(String roleInfoJson) {
        Log.d(TAG, "setUserInfo : " + roleInfoJson);
        JSONObject playerInfo = JSONObject.parseObject(roleInfoJson);
        // Declared final so the UI-thread runnable can capture it.
        final GameRoleInfo roleInfo = new GameRoleInfo();
        String serverID = playerInfo.getString("areaId");
        String name = playerInfo.getString("name");
        String uid = playerInfo.getString("uid");
        String level = playerInfo.getString("level");
        String vip = playerInfo.getString("vip");
        String rmb = playerInfo.getString("rmb");
        roleInfo.setServerID(serverID);
        roleInfo.setGameRoleName(name);
        roleInfo.setGameRoleID(uid);
        roleInfo.setGameUserLevel(level);
        String CE = playerInfo.getString("CE");
        Log.d(TAG, "CE : " + CE);
        roleInfo.setGameRolePower(CE);
        roleInfo.setVipLevel(vip);
        roleInfo.setGameBalance(rmb);
        roleInfo.setProfession(rmb);
        String checkpoints = playerInfo.getString("checkpoints");
        if (checkpoints != null) {
            Log.d(TAG, "checkpoints : " + checkpoints);
            roleInfo.setProfessionId(checkpoints);
        } else {
            roleInfo.setProfessionId("");
        }
        String areaName = playerInfo.getString("areaName");
        if (areaName != null) {
            roleInfo.setServerName(areaName);
        } else {
            roleInfo.setServerName(serverID + "服");
        }
        roleInfo.setPartyName(playerInfo.getString("partyName"));
        roleInfo.setRoleCreateTime(playerInfo.getString("roleCreateTime"));
        // Fields the JSON does not carry are sent as empty strings.
        roleInfo.setPartyId("");
        roleInfo.setGameRoleGender("");
        roleInfo.setPartyRoleId("");
        roleInfo.setPartyRoleName("");
        roleInfo.setFriendlist("");
        final boolean createState = playerInfo.getString("type").equals("create");
        Log.d(TAG, "createState : " + createState);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                User.getInstance().setGameRoleInfo(QuickMgr.mActivity, roleInfo, createState);
                Log.d(QuickMgr.TAG, "主线程 run 完成 ");
            }
        });
    }

    /**
     * The back key always goes through the exit flow rather than closing the activity directly.
     */
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed : 11111");
        exit();
    }

    public void onStart() {
        Sdk.getInstance().onStart(this.mainActivity);
    }

    public void onRestart() {
        Log.d(TAG, "生命周期接口调用 onRestart : 11111");
        Sdk.getInstance().onRestart(this.mainActivity);
    }

    public void onPause() {
        Sdk.getInstance().onPause(this.mainActivity);
    }

    public void onResume() {
        Sdk.getInstance().onResume(this.mainActivity);
    }

    public void onStop() {
        Log.d(TAG, "生命周期接口调用 onStop : 11111");
        Sdk.getInstance().onStop(this.mainActivity);
    }

    /**
     * Forwards destroy to the SDK, then ends the process, so no code after this call runs.
     */
    public void onDestroy() {
        Sdk.getInstance().onDestroy(this.mainActivity);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public void onNewIntent(Intent intent) {
        Sdk.getInstance().onNewIntent(intent);
    }

    /**
     * Only the overlay request code triggers sdkInit, which is a no-op if it already ran. Every
     * result is still forwarded to the SDK.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_DRAW_OVER_OTHER_APPS_PERMISSION) {
            sdkInit();
        }
        Sdk.getInstance().onActivityResult(this.mainActivity, requestCode, resultCode, data);
    }

    /**
     * Registers all six notifiers on the QuickSDK singleton through chained setters. The notifiers
     * are the only writers of initOK and the main writers of onLogin and loginInfoStr.
     */
    public void initQkNotifiers() {
        Integer channelID = AppConfig.getInstance().getChannelType();
        Log.d(TAG, "initQkNotifiers 11111111 channelID :" + channelID);
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                Log.d(QuickMgr.TAG, "初始化成功");
                QuickMgr.initOK = true;
                // Fires once on a Timer thread after 500 ms; CallJS then moves the call to the GL
                // thread.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Log.d(QuickMgr.TAG, "hotCheckOK ：" + QuickMgr.hotCheckOK);
                        if (QuickMgr.hotCheckOK) {
                            BridgeTools.CallJS("window.sdkTools.sdk_loginCall", "");
                        }
                    }
                }, 500);
            }

            @Override
            public void onFailed(String code, String msg) {
                Log.d(QuickMgr.TAG, "初始化失败:" + code);
                // Clearing the guard lets a later sdkInit call try again.
                QuickMgr.sdkInitState = false;
            }
        }).setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo info) {
                if (info != null) {
                    Integer channelType = AppConfig.getInstance().getChannelType();
                    String token = info.getToken();
                    String uid = info.getUID();
                    String userName = info.getUserName();
                    Log.d(QuickMgr.TAG, "登陆成功\n\rUserID:  " + uid + "\n\rUserName:  " + userName + "\n\rChannelType :" + channelType);
                    // Login results carry token, uid, channel code and device id; the
                    // switch-account result below omits device_id.
                    JSONObject data = new JSONObject();
                    data.put("token", token);
                    data.put("uid", uid);
                    data.put("channel_code", channelType);
                    data.put("device_id", Extend.getInstance().getDeviceID(QuickMgr.mActivity));
                    String loginRet = JSON.toJSONString(data);
                    Log.d(QuickMgr.TAG, "infoStr : uid=" + uid);
                    BridgeTools.CallJS("window.sdkTools.sdk_loginReturn", loginRet);
                    // Only when the channel type equals 102 is the result also cached, so the next
                    // login() that proceeds replays it instead of opening the SDK login.
                    if (channelType == 102) {
                        QuickMgr.loginInfoStr = loginRet;
                    }
                }
            }

            @Override
            public void onCancel() {
                Log.d(QuickMgr.TAG, "取消登陆");
                BridgeTools.CallJS("window.sdkTools.sdk_loginFailed", "");
                // Cancel and failure both release the login guard so JavaScript can retry.
                QuickMgr.onLogin = false;
            }

            @Override
            public void onFailed(String code, String msg) {
                Log.d(QuickMgr.TAG, "登陆失败:" + code);
                BridgeTools.CallJS("window.sdkTools.sdk_loginFailed", "");
                QuickMgr.onLogin = false;
            }
        }).setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                Log.d(QuickMgr.TAG, "注销成功");
                // A successful logout clears both the login guard and any cached result.
                QuickMgr.onLogin = false;
                QuickMgr.loginInfoStr = "";
                if (!QuickMgr.loginErrorState) {
                    BridgeTools.CallJS("window.sdkTools.sdk_loginOut", "");
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                Log.d(QuickMgr.TAG, "注销失败:" + code);
            }
        }).setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo info) {
                // The previous cache and guard are cleared before the new account's result is
                // built and sent as sdk_changeAccount.
                QuickMgr.onLogin = false;
                QuickMgr.loginInfoStr = "";
                if (info != null) {
                    Integer channelType = AppConfig.getInstance().getChannelType();
                    String token = info.getToken();
                    String uid = info.getUID();
                    String userName = info.getUserName();
                    Log.d(QuickMgr.TAG, "切换账号成功\n\rUserID:  " + uid + "\n\rUserName:  " + userName + "\n\rChannelType :" + channelType);
                    JSONObject data = new JSONObject();
                    data.put("token", token);
                    data.put("uid", uid);
                    data.put("channel_code", channelType);
                    String loginRet = JSON.toJSONString(data);
                    Log.d(QuickMgr.TAG, "infoStr : uid=" + uid);
                    BridgeTools.CallJS("window.sdkTools.sdk_changeAccount", loginRet);
                    if (channelType == 102) {
                        QuickMgr.loginInfoStr = loginRet;
                    }
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                Log.d(QuickMgr.TAG, "切换账号失败:" + code);
                QuickMgr.loginInfoStr = "";
            }

            @Override
            public void onCancel() {
                Log.d(QuickMgr.TAG, "取消切换账号");
            }
        }).setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                Log.d(QuickMgr.TAG, "支付成功，sdkOrderID:" + sdkOrderID + ",cpOrderID:" + cpOrderID);
            }

            @Override
            public void onCancel(String cpOrderID) {
                Log.d(QuickMgr.TAG, "支付取消，cpOrderID:" + cpOrderID);
            }

            @Override
            public void onFailed(String cpOrderID, String errorCode, String errorMsg) {
                Log.d(QuickMgr.TAG, "支付失败:pay failed,cpOrderID:" + cpOrderID + ",message:" + errorCode);
            }
        }).setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                // Exit success terminates the process through finish.
                QuickMgr.this.finish();
            }

            @Override
            public void onFailed(String code, String msg) {
                Log.d(QuickMgr.TAG, "退出失败：" + code);
            }
        });
    }

    /**
     * Terminates the process immediately; no SDK lifecycle call is made.
     */
    public void finish() {
        System.exit(0);
    }

    public static void gameEnd() {
        System.exit(0);
    }
}
