package com.jaldalix.life360.locationtracker.findmykids.im.utils;

/**
 * Declares no members; IMConfig$1 supplies the list type token for this package.
 */
public class IMConfig {



}
