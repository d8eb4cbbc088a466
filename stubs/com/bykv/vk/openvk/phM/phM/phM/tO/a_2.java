// Stand-in for Pangle's ad info record (com.bykv.vk.openvk.phM.phM.phM.tO.a_2): the fields o, g, c
// and the values b() and c() that the request model c_2 reads.
package com.bykv.vk.openvk.phM.phM.phM.tO;

import java.io.Serializable;

public class a_2 implements Serializable {
    public int o;
    public String g;
    public long c;
    public int size;
    public String url;

    public int b() {
        return size;
    }

    public String c() {
        return url;
    }
}
