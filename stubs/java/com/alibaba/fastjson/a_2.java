/* Obfuscated name of fastjson's JSON (the code calls a_2.parseObject): hands on to the real class. */
package com.alibaba.fastjson;

public abstract class a_2 extends JSON {
}
