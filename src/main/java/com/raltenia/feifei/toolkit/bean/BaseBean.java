package com.raltenia.feifei.toolkit.bean;

/**
 * Payload of the replies that carry no data of their own.
 */
public class BaseBean {
}
