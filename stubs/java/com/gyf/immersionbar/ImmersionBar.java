/*
 * Stand-in for ImmersionBar (served as com.geyifeng.immersionbar 3.2.2, but the code calls it
 * almost only by obfuscated member names, in two dialects, on the real class name). It only
 * tints the status and navigation bars, which nothing on screen depends on: every call is a
 * chainable no-op. Dialect B (X2, C1, B2/C2, o2, f1, O0) and dialect A (Y2, D1, C2/D2, p2, s2, P0)
 * name the same calls; each method says which real call it stands for.
 */
package com.gyf.immersionbar;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class ImmersionBar {

    ImmersionBar() {
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar();
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar();
    }

    /** with (dialect B) */
    public static ImmersionBar X2(Activity activity) {
        return new ImmersionBar();
    }

    /** with (dialect B) */
    public static ImmersionBar X2(Fragment fragment) {
        return new ImmersionBar();
    }

    /** with (dialect A) */
    public static ImmersionBar Y2(Activity activity) {
        return new ImmersionBar();
    }

    /** with (dialect A) */
    public static ImmersionBar Y2(Fragment fragment) {
        return new ImmersionBar();
    }

    /** reset */
    public ImmersionBar C1() {
        return this;
    }

    /** reset */
    public ImmersionBar D1() {
        return this;
    }

    /** statusBarDarkFont */
    public ImmersionBar B2(boolean darkFont) {
        return this;
    }

    /** statusBarDarkFont */
    public ImmersionBar C2(boolean darkFont) {
        return this;
    }

    /** statusBarDarkFont */
    public ImmersionBar C2(boolean darkFont, float alpha) {
        return this;
    }

    /** statusBarDarkFont */
    public ImmersionBar D2(boolean darkFont, float alpha) {
        return this;
    }

    /** statusBarColor */
    public ImmersionBar o2(int colorRes) {
        return this;
    }

    /** statusBarColor */
    public ImmersionBar p2(int colorRes) {
        return this;
    }

    /** statusBarColor */
    public ImmersionBar p2(int colorRes, float alpha) {
        return this;
    }

    /** statusBarColor */
    public ImmersionBar s2(int colorRes, float alpha) {
        return this;
    }

    /** statusBarColor, given as colour text such as "#FFFFFF" */
    public ImmersionBar s2(String color, float alpha) {
        return this;
    }

    /** statusBarAlpha */
    public ImmersionBar n2(float alpha) {
        return this;
    }

    /** navigationBarColor */
    public ImmersionBar f1(int colorRes) {
        return this;
    }

    /** barColor */
    public ImmersionBar s(int colorRes) {
        return this;
    }

    /** flymeOSStatusBarFontColor */
    public ImmersionBar Z(int colorRes) {
        return this;
    }

    /** fitsSystemWindows */
    public ImmersionBar c0(boolean fits) {
        return this;
    }

    /** keyboardEnable */
    public ImmersionBar P(boolean enable) {
        return this;
    }

    /** hideBar */
    public ImmersionBar hideBar(BarHide barHide) {
        return this;
    }

    /** init (dialect B) */
    public void O0() {
    }

    /** init (dialect A) */
    public void P0() {
    }
}
