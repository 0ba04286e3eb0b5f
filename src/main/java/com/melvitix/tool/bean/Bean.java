/*
 * Empty class that declares no fields, methods or constructor.
 */
package com.melvitix.tool.bean;

public class Bean {
}
