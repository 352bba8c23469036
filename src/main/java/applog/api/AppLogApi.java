/*
 * Declares the operations of a logging client: sending events in JSON and Bundle forms, session
 * control, identity and header data, configuration, view and activity tracking, and listener
 * registration. AppLogFactory.create returns instances of it. The listener types declared beside
 * it (EventSink, SessionListener, DataCallback, EventRecorder, DurationListener, HeaderProvider,
 * ParamsProvider) plug in through its add, set and register methods. The interface fixes no order
 * of calls. Its nullability annotations show which arguments may be null and which results callers
 * must check.
 */
package applog.api;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import filter.EventFilter;
import event.EventHandler;
import event.ValueConfig;
import network.HttpClient;
import callback.SendCallback;
import core.AppContext;
import core.NetworkConfig;
import core.NetworkPolicy;
import core.StorageManager2;

/**
 * Interface for AppLog SDK operations.
 */
public interface AppLogApi {

    // ==================== Event Tracking ====================

    void trackEvent(@NonNull String category, @Nullable JSONObject tag);

    /**
     * Takes a Bundle tag instead of a JSONObject, plus an int flags argument; category must be
     * non-null, tag may be null.
     */
    void trackEventWithBundle(@NonNull String category, @Nullable Bundle tag, int flags);

    /**
     * Same JSONObject shape as trackEvent, with an int flags argument added.
     */
    void sendEventWithLevel(@NonNull String category, @Nullable JSONObject tag, int flags);

    /**
     * Unlike the methods around it, neither argument carries a nullability annotation.
     */
    void sendEventData(String category, JSONObject data);

    /**
     * Named-event form: eventName must be non-null, params may be null.
     */
    void onEventV3(@NonNull String eventName, @Nullable JSONObject params);

    void sendBundleEvent(@NonNull String category, @Nullable Bundle data);

    // ==================== Custom Event ====================

    void sendEventWithCallback(JSONObject params, SendCallback callback);

    /**
     * Takes the same argument types as sendEventWithCallback, a JSONObject and a SendCallback.
     */
    void sendJsonWithCallback(JSONObject params, SendCallback callback);

    void sendPayload(JSONObject payload);

    // ==================== Session Management ====================

    void resetSession();

    /**
     * The timeout is a long, and this interface does not fix its unit.
     */
    void setSessionTimeout(long timeout);

    void stopSession();

    /**
     * The only session method that takes a Context, and that Context must be non-null.
     */
    void resumeSession(@NonNull Context context);

    /**
     * Sets the enabled flag and a session id string in a single call.
     */
    void setSessionEnabled(boolean enable, String sessionId);

    /**
     * flush and flushImmediately are declared side by side; the interface does not state how they
     * differ.
     */
    void flush();

    void flushImmediately();

    String getLastSessionKey();

    // ==================== Initialization ====================

    void start();

    void onResume(Activity host);

    /**
     * Like initSdk, but also takes an Activity; context and config are non-null, while the
     * activity has no annotation.
     */
    void initWithActivity(@NonNull Context context, @NonNull InitConfig properties, Activity activity);

    /**
     * Takes the same InitConfig type that getInitConfig returns, though that getter may return
     * null.
     */
    void initSdk(@NonNull Context context, @NonNull InitConfig properties);

    /**
     * getAppContext returns this same type but is annotated nullable, so readers must handle
     * absence.
     */
    void setAppContext(@NonNull AppContext appContext);

    void initializeContext(@NonNull Context context);

    void attachContext(@NonNull Context context);

    boolean isStarted();

    boolean isPrivacyMode();

    // ==================== User Info ====================

    void setUserAlias(@NonNull String alias);

    /**
     * Takes a boxed Long, so null can be passed.
     */
    void setUserIdValue(Long userId);

    void setUserUniqueId(String userUniqueId);

    /**
     * Both arguments are nullable, so either part of the user info can be passed as null.
     */
    void setUserInfo(@Nullable String userUniqueId, @Nullable String userAlias);

    /**
     * Takes a HashMap with Object values, unlike the String-valued maps used by setCustomParams.
     */
    void setCustomHeaderMap(HashMap<String, Object> data);

    void bindAccount(Account account);

    void setCountryCode(@Nullable String countryCode);

    // ==================== Identity ====================

    @NonNull String getDid();

    /**
     * Deprecated; getDid, declared just above, is the identity accessor annotated non-null.
     */
    @Deprecated
    String getAid();

    @NonNull String getAppId();

    @NonNull String getInstallIdentifier();

    /**
     * getHeader may return null, while getHeaderSnapshot is annotated non-null; use the snapshot
     * where a value is always needed.
     */
    @Nullable JSONObject getHeader();

    @NonNull JSONObject getHeaderSnapshot();

    @NonNull String getSessionId();

    @NonNull String getUdid();

    /**
     * Has no nullability annotation, while getUdid promises a non-null result.
     */
    void setUdid(String udid);

    // ==================== Configuration ====================

    void setAutoTrack(boolean enable);

    void setLogEnabled(boolean enable);

    /**
     * Deprecated, together with isLegacyMode below.
     */
    @Deprecated
    void setDebugEnabled(boolean enable);

    @Deprecated
    boolean isLegacyMode();

    void setLogTag(@NonNull String tag);

    /**
     * Takes the log level as a raw int, not the Level type used by HeaderProvider and
     * trackEventWithContext.
     */
    void setLogLevel(int logLevel);

    void setChannel(@NonNull String channel);

    void setServerUrl(@NonNull String url);

    void setUserAgent(@NonNull String userAgent);

    void setPolicy(NetworkPolicy networkPolicy);

    @NonNull String getServerUrl();

    @NonNull String getChannelName();

    /**
     * Annotated non-null, so callers can use the returned HttpClient without a null check.
     */
    @NonNull HttpClient getNetClient();

    @NonNull String getSdkVersion();

    @NonNull String getDeviceModel();

    @NonNull String getRegion();

    @NonNull String getTimezone();

    @NonNull String getAppVersionName();

    /**
     * Setter for the flag that isSyncEnabled reads back.
     */
    void setSyncEnabled(boolean sync);

    boolean isSyncEnabled();

    /**
     * May return null, so check the result before use; setEncryptor is its setter.
     */
    @Nullable
    Encryptor getEncryptor();

    void setEncryptor(Encryptor encryptor);

    // ==================== Event Filter ====================

    void setEventFilter(EventFilter eventFilter);

    /**
     * Getter matching setEventFilter; it carries no nullability annotation.
     */
    EventFilter getEventFilter();

    // ==================== AB Test ====================

    void setRemoteConfig(@NonNull String remoteConfig);

    /**
     * Looks up a ValueConfig by a non-null key; the result carries no nullability annotation.
     */
    ValueConfig getAbConfig(@NonNull String key);

    // ==================== Header/Context ====================

    void mergeHeader(JSONObject json);

    @Nullable AppContext getAppContext();

    /**
     * mergeHeader, updateHeader, handleHeaderUpdate and setHeader all take a JSONObject; the
     * interface does not state how they differ.
     */
    void updateHeader(JSONObject json);

    void handleHeaderUpdate(JSONObject header);

    void setHeader(JSONObject header);

    void sendJson(JSONObject json);

    /**
     * Same String-to-String map type that ParamsProvider.getParams returns and setCustomParams
     * accepts.
     */
    Map<String, String> getCustomParams();

    /**
     * Declares reflection-related checked exceptions plus JSONException, so every caller must
     * catch them or pass them on.
     */
    void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException;

    void setBlockedEvents(String[] events);

    // ==================== View/UI ====================

    void setViewTag(View view, String label);

    /**
     * View and label are non-null here, unlike setViewTag, which has no annotations.
     */
    void setViewLabel(@NonNull View view, @NonNull String label);

    void bindViewEvent(@NonNull View view, @NonNull String eventName);

    void trackViewExposure(View view);

    void bindObjectTag(Object object, String tag);

    void registerObject(Object object);

    ViewExposureManager getExposureManager();

    void bindObjectData(Object object, JSONObject data);

    void bindDialog(Dialog dialog, String tag);

    // ==================== Tracking ====================

    void trackActivity(@NonNull Activity activity, int type);

    /**
     * The activity form of the JSON-data methods; trackViewWithData and setViewData take a View
     * instead.
     */
    void trackActivityWithData(Activity activity, JSONObject data);

    void trackViewWithData(View view, JSONObject data);

    void setViewData(View view, JSONObject data);

    /**
     * Longitude comes before latitude, both as floats; keep that order when calling.
     */
    void trackLocation(float longitude, float latitude, String countryCode);

    // ==================== Event Listeners ====================

    void addEventCallback(EventSink eventCallback);

    /**
     * Counterpart of addEventCallback for the same EventSink.
     */
    void removeEventCallback(EventSink eventCallback);

    /**
     * registerCallback and addCallbacks both take an EventSink and a SessionListener together.
     */
    void registerCallback(EventSink eventCallback, SessionListener sessionListener);

    void addCallbacks(EventSink eventCallback, SessionListener sessionListener);

    void addDataObserver(IDataObserver dataObserver);

    /**
     * Counterpart of addDataObserver.
     */
    void removeDataObserver(IDataObserver dataObserver);

    /**
     * DataCallback is deprecated, so this setter and getDataCallback deal in a deprecated type.
     */
    void setDataCallback(DataCallback sessionObserver);

    DataCallback getDataCallback();

    EventHandler getEventListener();

    /**
     * Pairs with getEventListener; both trade an EventHandler despite their differing names.
     */
    void setEventCallback(EventHandler eventHandler);

    // ==================== Identity Binding ====================

    void bindIdentity(Map<String, String> identities, IDBindCallback callback);

    void addRecordListener(EventRecorder recordListener);

    /**
     * Counterpart of addRecordListener for the same EventRecorder.
     */
    void removeRecordListener(EventRecorder recordListener);

    // ==================== Configuration ====================

    @Nullable InitConfig getInitConfig();

    @Nullable NetworkConfig getNetworkConfig();

    // ==================== Class Ignoring ====================

    void ignoreClasses(Class<?>... classes);

    /**
     * Varargs counterpart of ignoreClasses; isClassIgnored checks one class at a time.
     */
    void unignoreClasses(Class<?>... classes);

    boolean isClassIgnored(Class<?> clazz);

    // ==================== Parameters ====================

    void setCustomParams(Map<String, String> params);

    /**
     * May return null when no provider has been set through setParamsProvider.
     */
    @Nullable
    ParamsProvider getParamsProvider();

    void setParamsProvider(ParamsProvider paramsProvider);

    /**
     * The value is an Object, so values of any type are accepted.
     */
    void setProperty(String key, Object value);

    // ==================== Extra Data ====================

    void putExtra(@NonNull String key, @NonNull String value);

    // ==================== EventPrefix ====================

    void setEventPrefix(String eventPrefix);

    // ==================== Header Provider ====================

    void setHeaderProvider(HeaderProvider headerProvider);

    // ==================== AppLog Mode ====================

    boolean isRunning();

    Context getContext();

    /**
     * Takes a list of header keys together with an isLimitChange flag.
     */
    void setHeaderKeys(List<String> list, boolean isLimitChange);

    void setCategory(String category);

    StorageManager2 getStorage();

    boolean isViewTracked(View view);

    void clearCache();

    void untrackView(View view);

    /**
     * Registers a DurationListener under an int timer event.
     */
    void setTimerListener(int timerEvent, DurationListener timerIntervalEvent);

    /**
     * Takes a Context, a String map, a flag and a Level in one call.
     */
    void trackEventWithContext(Context context, Map<String, String> otherProperties, boolean packExistedProperties, Level level);

    JSONObject getViewData(View view);

    boolean isAutoStartEnabled();

    boolean isEnabled();

    boolean isInitialized();

    boolean isCollecting();

    int getLaunchCount();

    void setLaunchFrom(String launchFrom);

    void setOaidObserver(@Nullable IOaidObserver oaidObserver);

    @AnyThread
    void addOaidObserver(@Nullable IOaidObserver oaidObserver);

    @Nullable
    <T> T getConfigValue(String key, T defaultValue);

    <T> T getConfigValueOfType(String key, T defaultValue, Class<T> type);

    void resetUserData();

    /**
     * Returns a String built from a Context, a value, a flag and a Level.
     */
    String buildSignature(Context context, String value, boolean enabled, Level level);


}
