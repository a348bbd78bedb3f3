package com.normevik.tpmslibrary;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArraySet;

import java.util.Set;

public class TpmsSDK {
    static {
        // checkAppKey is native, so this library must load before any call.
        System.loadLibrary("tpms-lib");
    }

    //SDK验证正确标志
    private static boolean sCheckOk = false;
    //验证APP包名和Key是否正确
    public static native boolean checkAppKey(String applicationId, String secret, String key);

    private TpmsSDK() {
    }

    /**
     * SDK初始化
     */
    public static void init(Context context) {
        init(context, "", "");

    }

    private static void init(Context context, String key, String secret) {
        // An empty key or secret skips the check and passes it. Public init always takes this
        // path.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(secret)) {
            sCheckOk = true;
            return;
        }
        String applicationId = context.getPackageName();
        if (secret == null || secret.isEmpty() || key == null || key.isEmpty()) {
            sCheckOk = false;
        } else {
            sCheckOk = checkAppKey(applicationId, secret, key);
        }
        if (!sCheckOk) {
            throw new SecurityException("请确认key,secret,以及包名是否正确.(Please confirm that the key, secret, and package name are correct.)");
        }
    }

    public static boolean isCheckOk() {
        return sCheckOk;
    }

    /**
     * 获取支持的Did
     *
     * @param key key
     * @return Set
     */
    public static Set<Integer> getDid(String key) {
        Set<Integer> didSet = new ArraySet<>();
        if (key == null || key.isEmpty()) {
            return didSet;
        }
        int valueLengthLen = 1;
        int intervalLength = 1;
        int position = 0;
        // Key layout: one hex digit for the single-DID count, one for the range count, then 4 hex
        // digits per DID, then 8 per range. Example: "21"+"0001"+"0002"+"00100012" gives {1, 2,
        // 16, 17, 18}.
        int didLen = Integer.parseInt(key.substring(position, valueLengthLen), 16);
        position += valueLengthLen;
        int didIntervalLen = Integer.parseInt(key.substring(position, position + intervalLength), 16);
        position += intervalLength;
        String didListStr = key.substring(position, position + didLen * 4);
        position += didLen * 4;
        // Counts are one hex digit, so at most 15 of each. A key shorter than its counts claim, or
        // holding non-hex text, throws.
        String didIntervalListStr = key.substring(position, position + didIntervalLen * 8);
        for (int i = 0; i < didLen; i++) {
            int element = i * 4;
            String didStr = didListStr.substring(element, element + 4);
            int did = Integer.parseInt(didStr, 16);
            didSet.add(did);
        }
        for (int i = 0; i < didIntervalLen; i++) {
            int element = i * 8;
            String didStr = didIntervalListStr.substring(element, element + 4);
            String didStr2 = didIntervalListStr.substring(element + 4, element + 8);
            int firstDid = Integer.parseInt(didStr, 16);
            int lastDid = Integer.parseInt(didStr2, 16);
            // Range ends are inclusive. If the first is above the last, nothing is added.
            for (int j = firstDid; j <= lastDid; j++) {
                didSet.add(j);
            }
        }
        return didSet;
    }

}
