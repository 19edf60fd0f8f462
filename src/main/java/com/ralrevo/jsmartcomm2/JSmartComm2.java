/*
 * Wraps the jsmartcomm2 native library through JNI. The library loads once when the class
 * initializes, and each instance runs the native init when it is constructed. Every other method
 * passes its arguments straight to native code. Results beyond the int return come back through
 * the mutable refString, refInt and refLong holders.
 */
package com.ralrevo.jsmartcomm2;

public class JSmartComm2
{
	static {
		// Runs once on class initialization; if the library cannot be loaded, an
		// UnsatisfiedLinkError is thrown and no instance can be built.
		System.loadLibrary("jsmartcomm2");
	}

	public JSmartComm2() {
		// Runs before the constructor returns, so native setup precedes any call a caller can make
		// on the instance.
		init();
	}

	/**
	 * Not read or written by any Java code here; native methods can reach it through JNI.
	 */
	private long self_ptr;

	private native void init();

	/**
	 * Overrides Object.finalize, so the garbage collector may call into native code once the
	 * instance becomes unreachable.
	 */
	protected native void finalize();
	
	public native int getcounter();
	public native void increment();

	public native int OpenDeviceFd(int fd);
	public native int CloseDevice();

	public native int CardIn();
	public native int CardOut();
	public native int CardInBack();
	public native int CardOutBack();
	public native int Move(int unit_type, short unit);
		
	public native int Print(String text);
	public native int DoPrint();

  // Direct Call Layer
  public native int DclInitSurface(int dimension);
  public native int DclSetPage(String string);
  public native int DclDrawBarcode(int dotxpos, int dotypos, int szxunit, int szyunit, int rotate, int ratio, int exrate, int exratey, String contents, int data, int type, String str1, int op, int op2);
  public native int DclDrawLine(int dotx1, int doty1, int dotx2, int doty2, int szline, int line, int data, int type, int op);
  public native int DclDrawText(int dotx, int doty, int szx, int szy, int ipitch, int width, int rotate, int intercharacter, String contents, int prop, int type, int op, String str1, String str2);
  public native int DclDrawImage(int dotx, int doty, int szx, int szy, int code, int rotate, int index, int op, int op2, String path);
  public native int DclDrawRectangle(int dotx, int doty, int szx, int szy, int szline, int line, int linecolor, int data,  int type, int op);
  
	public native int SBSStart();
	public native int SBSEnd();
	
	// Contact IC Handler
	public native int ICHContact();
	public native int ICHDiscontact();

	/**
	 * Native code can hand track strings back by setting the value fields of the refString
	 * holders; MagSet takes plain Strings instead.
	 */
	public native int MagGet(byte[] buf, int len, refString t1, refString t2, refString t3);
	public native int MagSet(byte[] buf, int len, String t1, String t2, String t3);

	// Utility Function
	public native int GetVersion(refString v);
	public native int GetSerial(refString s);
	public native int GetRibbonType(refInt t);
	public native int GetRibbonRemain(refInt r);
	public native int GetStatus(refLong status);
}
