/*
 * Read-only list of currencies, each a pair of strings, the currency value and its display name,
 * neither with a setter.
 */
package com.raltenia.feifei.toolkit.bean;

import java.util.List;

/**
 * Reply of api/currency/list.
 */
public class CurrencyBean {
    private List<CurrencyListBean> currencyList;

    public List<CurrencyListBean> getCurrencyList() {
        return currencyList;
    }

    public static class CurrencyListBean {
        private String currency;
        private String name;

        public String getCurrency() {
            return currency;
        }

        public String getName() {
            return name;
        }
    }
}
