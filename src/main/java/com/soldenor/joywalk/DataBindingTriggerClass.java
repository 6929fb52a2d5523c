/*
 * Empty class with no members, whose annotation suppresses unused and template warnings.
 */
package com.soldenor.joywalk;

@SuppressWarnings({"unused", "DefaultFileTemplate", "nls"})
public class DataBindingTriggerClass {
}
