// Stand-in for an AppLovin SDK internal (not served here): the SDK core object handed with a forwarded ad click.
package com.applovin.impl.sdk;

public class k {
}
