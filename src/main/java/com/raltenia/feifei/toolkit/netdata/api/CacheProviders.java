/*
 * Declares an interface with no members, so it defines no methods to implement.
 */
package com.raltenia.feifei.toolkit.netdata.api;

public interface CacheProviders {
}
