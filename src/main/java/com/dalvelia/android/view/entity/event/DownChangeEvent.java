/*
 * An empty class with no fields or methods, so an instance carries nothing beyond its type.
 */
package com.dalvelia.android.view.entity.event;

public class DownChangeEvent {
}
