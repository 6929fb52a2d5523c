/*
 * AppComponentFactory subclass that adds nothing, so all inherited behavior applies unchanged.
 */
package com.soldenor.joywalk;

import androidx.core.app.AppComponentFactory;

public class MyAppComponentFactory extends AppComponentFactory {
}
