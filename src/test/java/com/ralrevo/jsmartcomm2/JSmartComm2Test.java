/*
 * Runs JSmartComm2 through chained asserted call sequences covering device, card movement,
 * drawing, printing, contact, magnetic tracks and ribbon. Expected return codes depend on state
 * left by earlier calls, so order matters.
 */
package com.ralrevo.jsmartcomm2;

public class JSmartComm2Test
{
	public static void main(String[] args) {
		JSmartComm2 printer = new JSmartComm2();
		printer.increment();
		// These checks, and the calls inside them, run only when assertions are enabled with -ea.
		assert printer.getcounter() == 1;
		// CardIn fails after CloseDevice, so the device is reopened before the card steps.
		assert printer.OpenDeviceFd(-1) == -1 && printer.OpenDeviceFd(1) == 0 && printer.CloseDevice() == 0 && printer.CardIn() == -1 && printer.OpenDeviceFd(1) == 0;
		assert printer.CardIn() == 0 && printer.CardOut() == 0 && printer.Move(0, (short)1) == -1 && printer.CardInBack() == 0 && printer.Move(0, (short)1) == 0;
		assert printer.DclInitSurface(0) == 0 && printer.DclDrawLine(0, 0, 9, 9, 1, 0, 0, 0, 0) == 0 && printer.Print("") == 0;
		// DoPrint returns -1 until SBSStart has been called.
		assert printer.DoPrint() == -1 && printer.SBSStart() == 0 && printer.DoPrint() == 0 && printer.SBSEnd() == 0;
		refLong status = new refLong(0);
		assert printer.ICHContact() == 0 && printer.GetStatus(status) == 0 && status.value == 5 && printer.ICHDiscontact() == 0;
		refString t1 = new refString(null), t2 = new refString(null), t3 = new refString(null);
		assert printer.MagSet(null, 0, "1", "2", "3") == 0 && printer.MagGet(null, 0, t1, t2, t3) == 0 && (t1.value + t2.value + t3.value).equals("123");
		refInt ribbon = new refInt(0);
		assert printer.GetRibbonRemain(ribbon) == 0;
		// Prints once per reported ribbon unit, so the next Print is expected to return -1.
		for (int i = 0; i < ribbon.value; i++) assert printer.Print("") == 0;
		assert printer.Print("") == -1;
	}
}
