/*
 * Shared constants interface of the library's base classes; its implementers use no constant
 * from it.
 */
package com.landario.common_dealer;

public interface Constant {
}
