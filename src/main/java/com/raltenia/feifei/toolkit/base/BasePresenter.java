/*
 * An empty interface with no methods; implementers gain only the shared type.
 */
package com.raltenia.feifei.toolkit.base;

public interface BasePresenter {

}
