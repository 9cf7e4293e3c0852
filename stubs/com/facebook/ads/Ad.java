// Stand-in for Audience Network's Ad interface.
package com.facebook.ads;

public interface Ad {
}
