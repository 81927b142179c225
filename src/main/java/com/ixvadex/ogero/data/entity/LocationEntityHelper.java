/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.ixvadex.ogero.data.entity;

public class LocationEntityHelper {
}
