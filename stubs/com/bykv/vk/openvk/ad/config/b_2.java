// Stand-in for Pangle's task result record (com.bykv.vk.openvk.ad.config.b_2) passed to
// StatusListener.onResult: a code and a message.
package com.bykv.vk.openvk.ad.config;

public class b_2 {
    public int code;
    public String message;
}
