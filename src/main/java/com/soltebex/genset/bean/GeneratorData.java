/*
 * Holds one snapshot of a generator set's realtime values: identifiers and timestamps, the current
 * RunningData, alarm counts in RemindBean, two alarm lists and four status strings. Every member
 * is a plain getter and setter pair except the toString methods. The nested RemindBean and
 * AlarmBean are static, so they can be created without a GeneratorData instance.
 */
package com.soltebex.genset.bean;

import java.util.List;

public class GeneratorData {

	private int GeneratorSetID;
	private String CollectorTime;
	private String ServerTime;
	/**
	 * An int with no unit stated in this class; it reads 0 until set.
	 */
	private int Interval;
	private RunningData NowData;
	private RemindBean Remind;
	/**
	 * Warnings and shutdown alarms both use ShutDownAlarm as the element type, and the lists are
	 * stored by reference, so later changes to a passed list show through the getter.
	 */
	private List<ShutDownAlarm> WarnAlarms;
	private List<ShutDownAlarm> ShutDownAlarms;
	private String ControllerStatus;//控制器状态： “Run” —— 运行；“Stopped” —— 停机；
	private String GeneratorStatus;//机组状态： “Standby” —— 待机；“RunningNO_Load” —— 运行（空载）；“RunningLoad” —— 运行（有载）；“BTB_Opend” —— 运行（母联开）；
	private String MainsStatus;//市电状态：“Normal” —— 正常；“Error” —— 异常；
	private String SwitchStatus;//开关状态：“Open” —— 分；“Close” —— 合；
	/**
	 * ControllerStatus is read and written through getControllerStatu and setControllerStatu,
	 * whose names differ from the field's.
	 */
	public String getControllerStatu() {
		return ControllerStatus;
	}

	public void setControllerStatu(String controllerStatu) {
		this.ControllerStatus = controllerStatu;
	}

	public String getGeneratorStatus() {
		return GeneratorStatus;
	}

	public void setGeneratorStatus(String generatorStatus) {
		GeneratorStatus = generatorStatus;
	}

	public String getMainsStatus() {
		return MainsStatus;
	}

	public void setMainsStatus(String mainsStatus) {
		MainsStatus = mainsStatus;
	}

	public String getSwitchStatus() {
		return SwitchStatus;
	}

	public void setSwitchStatus(String switchStatus) {
		SwitchStatus = switchStatus;
	}

	public RunningData getNowData() {
		return NowData;
	}

	public void setNowData(RunningData nowData) {
		this.NowData = nowData;
	}

	public int getGeneratorSetID() {
		return GeneratorSetID;
	}

	public void setGeneratorSetID(int generatorSetID) {
		GeneratorSetID = generatorSetID;
	}

	public String getCollectorTime() {
		return CollectorTime;
	}

	public void setCollectorTime(String collectorTime) {
		CollectorTime = collectorTime;
	}

	public String getServerTime() {
		return ServerTime;
	}

	public void setServerTime(String serverTime) {
		ServerTime = serverTime;
	}

	public int getInterval() {
		return Interval;
	}

	public void setInterval(int interval) {
		Interval = interval;
	}

	public RemindBean getRemind() {
		return Remind;
	}

	public void setRemind(RemindBean remind) {
		Remind = remind;
	}

	public List<ShutDownAlarm> getWarnAlarms() {
		return WarnAlarms;
	}

	public void setWarnAlarms(List<ShutDownAlarm> warnAlarms) {
		WarnAlarms = warnAlarms;
	}

	public List<ShutDownAlarm> getShutDownAlarms() {
		return ShutDownAlarms;
	}

	public void setShutDownAlarms(List<ShutDownAlarm> shutDownAlarms) {
		ShutDownAlarms = shutDownAlarms;
	}

	@Override
	public String toString() {
		// Prints the fields from GeneratorSetID through ShutDownAlarms under the label
		// GeneratorRealtimeBean. The four status strings are left out, and null members print as
		// null.
		return "GeneratorRealtimeBean{" +
				"GeneratorSetID=" + GeneratorSetID +
				", CollectorTime='" + CollectorTime + '\'' +
				", ServerTime='" + ServerTime + '\'' +
				", Interval=" + Interval +
				", NowData=" + NowData +
				", Remind=" + Remind +
				", WarnAlarms=" + WarnAlarms +
				", ShutDownAlarms=" + ShutDownAlarms +
				'}';
	}

	public static class RemindBean {
		private AlarmBean alarm;
		public AlarmBean getAlarm() {
			return alarm;
		}
		public void setAlarm(AlarmBean alarm) {
			this.alarm = alarm;
		}
		@Override
		public String toString() {
			return "RemindBean{" +
					"alarm=" + alarm +
					'}';
		}



		/**
		 * Has no toString, so RemindBean.toString prints it in Object's default
		 * class-name-and-hash form. Its total, warn and shutdown values are set independently and
		 * are not checked against each other.
		 */
		public static class AlarmBean {
			private int total;
			private int warn;
			private int shutdown;
			public int getTotal() {
				return total;
			}
			public void setTotal(int total) {
				this.total = total;
			}
			public int getWarn() {
				return warn;
			}
			public void setWarn(int warn) {
				this.warn = warn;
			}
			public int getShutdown() {
				return shutdown;
			}
			public void setShutdown(int shutdown) {
				this.shutdown = shutdown;
			}
		}
	}
}
