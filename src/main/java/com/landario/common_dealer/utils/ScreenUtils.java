/*
 * The screen helpers under their shorter name (see ScreenUtils2).
 */
package com.landario.common_dealer.utils;

public class ScreenUtils extends ScreenUtils2 {
}
