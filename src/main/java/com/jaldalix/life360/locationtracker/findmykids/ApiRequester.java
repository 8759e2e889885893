package com.jaldalix.life360.locationtracker.findmykids;

/** The same as {@link ApiRequest} (the place editor's name for it). */
public class ApiRequester extends ApiRequest {
}
