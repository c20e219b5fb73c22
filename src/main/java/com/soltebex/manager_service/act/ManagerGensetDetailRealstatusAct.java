package com.soltebex.manager_service.act;

import com.soltebex.engneer_service.act.EngneerGensetDetailRealstatusAct;

/**
 * The manager's view of a service order's genset: the same screen as the engineer's, opened with
 * the order's "genset_id".
 */
public class ManagerGensetDetailRealstatusAct extends EngneerGensetDetailRealstatusAct {
}
