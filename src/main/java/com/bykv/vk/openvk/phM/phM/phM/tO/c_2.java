/*
 * An abstract, serializable holder for the settings and state of one ad request. It keeps a code
 * id, two a_2 info objects (base and bid), a load type, a mode, and plain numeric and flag
 * settings set through overloaded setters. The getters GK, Fs, OAE, SMe and xx each ask kft()
 * which info object to read, and fall back to the base one, or to a default when that is null. A
 * synchronized HashMap holds extra values by key, and a JSONObject holds further settings that
 * callers fill through tO().
 */
package com.bykv.vk.openvk.phM.phM.phM.tO;

import android.text.TextUtils;

import config.ConfigHolder;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONObject;

public abstract class c_2 implements Serializable {
    private String Fs;
    private String GK;
    private int HZ;
    private long SMe;
    private boolean Vt;
    private boolean Xt;
    private int hDj;
    private boolean htg;
    private int kft;
    public String mTK;
    public int tO;
    private int sm = 204800;
    private int CaB = 0;
    private int OAE = 0;
    /**
     * -1.0F marks the value as unset, and hDj() hands it back unchanged in both cases.
     */
    protected float phM = -1.0F;
    private int nc = 0;
    private int Hln = 0;
    /**
     * The synchronized ojX(String) and phM(String, Object) both lock this instance, so all access
     * to the map should go through them.
     */
    public final HashMap<String, Object> Hk = new HashMap<>();
    private int hK = 10000;
    private int LsH = 10000;
    private int jwu = 10000;
    private int xiw = 0;
    public int ojX = 1;
    /**
     * Callers get this object from tO() and fill it; Hk() reads "pitaya_cache_size" from it.
     */
    private JSONObject vnL = new JSONObject();
    private String fYF;
    private a_2 xx;
    private a_2 SXI;

    /**
     * bidAdInfo may be null, because kft() checks it before the getters dereference it.
     */
    public c_2(String codeId, a_2 baseAdInfo, a_2 bidAdInfo, int loadType, int adMode) {
        this.fYF = codeId;
        this.xx = baseAdInfo;
        SXI = bidAdInfo;
        this.nc = loadType;
        Hln = adMode;
    }

    public boolean CaB() {
        return Vt;
    }

    public boolean Fs() {
        // kft() returns true only when SXI is non-null, so this dereference cannot fail on null.
        if (kft()) {
            return SXI.o == 0;
        }
        a_2 info = this.xx;
        if (info != null) {
            return info.o == 0;
        }
        // With no info object at all the answer is true, the same as an o of 0.
        return true;
    }

    public String GK() {
        if (kft()) {
            return SXI.g;
        }
        a_2 info = this.xx;
        if (info != null) {
            return info.g;
        }
        return null;
    }

    public int Hk() {
        // optInt returns 0 when the key is missing or cannot be read as a number.
        return vnL.optInt("pitaya_cache_size", 0);
    }

    public int Hln() {
        return jwu;
    }

    public a_2 LsH() {
        return xx;
    }

    public long OAE() {
        if (kft()) {
            return SXI.c;
        }
        a_2 info = this.xx;
        if (info != null) {
            return info.c;
        }
        return 0L;
    }

    public String SMe() {
        if (kft()) {
            return SXI.c();
        }
        a_2 info = this.xx;
        if (info != null) {
            return info.c();
        }
        return null;
    }

    public boolean SXI() {
        return htg;
    }

    public int Vt() {
        return nc;
    }

    public int Xt() {
        return hDj;
    }

    public int fYF() {
        return kft;
    }

    public float hDj() {
        float value = this.phM;
        if (value != -1.0F) {
            return value;
        }
        return -1.0F;
    }

    public int hK() {
        return xiw;
    }

    public int htg() {
        return hK;
    }

    public a_2 jwu() {
        return SXI;
    }

    // Whether the second info object is used in place of the first one
    public boolean kft() {
        // The bid info is used only in mode 1, when its g is non-empty, and when either the global
        // ConfigHolder.mode is 2 or the load type is 1. For example, with Hln=1, g="x",
        // ConfigHolder.mode=0 and nc=0 the result is false; changing nc to 1 makes it true.
        if (Hln == 1) {
            a_2 bidInfo = SXI;
            if (bidInfo != null && !TextUtils.isEmpty(bidInfo.g)) {
                if (ConfigHolder.mode == 2) {
                    return true;
                }
                if (nc == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean mTK() {
        // HZ is set only through phM(int), and this is true only for state 2.
        return HZ == 2;
    }

    public int nc() {
        return LsH;
    }

    public String ojX() {
        return fYF;
    }

    public void phM(int value) {
        HZ = value;
    }

    public long sm() {
        return SMe;
    }

    public JSONObject tO() {
        return vnL;
    }

    public boolean xiw() {
        return Xt;
    }

    public int xx() {
        if (kft()) {
            return SXI.b();
        }
        a_2 info = this.xx;
        if (info != null) {
            return info.b();
        }
        return 0;
    }

    public void Hk(String value) {
        this.mTK = value;
    }

    public void SXI(int value) {
        this.jwu = value;
    }

    public void fYF(int value) {
        this.xiw = value;
    }

    public void mTK(String value) {
        Fs = value;
    }

    public synchronized Object ojX(String key) {
        return Hk.get(key);
    }

    public boolean phM() {
        // Both states 1 and 2 count here, so mTK() picks out a subset of this check.
        int state = HZ;
        return state == 1 || state == 2;
    }

    public void tO(int value) {
        this.hDj = value;
    }

    public void Hk(int value) {
        this.tO = value;
    }

    public void mTK(int value) {
        this.kft = value;
    }

    public void ojX(int value) {
        this.hK = value;
    }

    public void phM(String value) {
        this.fYF = value;
    }

    public void tO(String value) {
        GK = value;
    }

    public void mTK(boolean value) {
        Xt = value;
    }

    public void phM(long value) {
        SMe = value;
    }

    public void phM(boolean value) {
        Vt = value;
    }

    public void xx(int value) {
        LsH = value;
    }

    public synchronized void phM(String key, Object value) {
        // A repeated key replaces the earlier value.
        Hk.put(key, value);
    }
}
