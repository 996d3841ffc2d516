// Stand-in for the TT video engine SDK (com.ss.ttvideoengine), which no registry here serves;
// the picture sizes a video model offers.
package com.ss.ttvideoengine;

public enum Resolution {
    Standard, High, SuperHigh
}
