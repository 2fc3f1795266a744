package com.privavik.eclipse.easie.sun9;

import com.privavik.eclipse.easie.sunglassfish.GlassfishConstant;

/**
 * Configuration constants
 */
public interface Sun9Constant extends GlassfishConstant {
}
