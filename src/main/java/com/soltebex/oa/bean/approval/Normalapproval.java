package com.soltebex.oa.bean.approval;

import java.io.Serializable;

/**
 * 普通审批
 */

public class Normalapproval implements Serializable  {
}
