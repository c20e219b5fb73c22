package com.soltebex.oa.bean.approval;

/**
 * A line of a travel expense claim in ApprovalInfo. Nothing reads its fields yet.
 */
public class Travellclaims {
}
