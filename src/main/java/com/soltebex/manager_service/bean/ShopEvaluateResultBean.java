package com.soltebex.manager_service.bean;

/**
 * The shop's own reply to an appeal: a body that parses into it counts as accepted even when it
 * carries no Code of 1.
 */
public class ShopEvaluateResultBean {
}
