/*
 * Runs TpmsSDK under Robolectric to check that init sets the check flag, and that getDid turns a
 * key string into a set of hex codes.
 */
package com.normevik.tpmslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class TpmsSDKTest {

    @Test
    public void initMarksSdkChecked() {
        TpmsSDK.init(RuntimeEnvironment.getApplication());
        assertTrue(TpmsSDK.isCheckOk());
    }

    @Test
    public void getDidReadsListAndInclusiveInterval() {
        // Both sides become sets, so order and repeats are ignored. The trailing 0010 and 0012
        // must expand to every value between them, including 0x0011.
        assertEquals(new HashSet<>(Arrays.asList(0x1234, 0x0002, 0x0010, 0x0011, 0x0012)),
                new HashSet<>(TpmsSDK.getDid("2112340002" + "00100012")));
    }

    @Test
    public void getDidOfNoKeyIsEmpty() {
        // A null key and an empty key must both give an empty list.
        assertTrue(TpmsSDK.getDid(null).isEmpty());
        assertTrue(TpmsSDK.getDid("").isEmpty());
    }
}
