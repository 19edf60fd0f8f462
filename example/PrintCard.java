/*
 * Draws the first command-line argument as text on a card, prints it, then reports the print
 * result and remaining ribbon.
 */
import com.ralrevo.jsmartcomm2.*;

public class PrintCard
{
	public static void main(String[] args) {
		JSmartComm2 printer = new JSmartComm2();
		printer.OpenDeviceFd(1);
		printer.DclInitSurface(0);
		printer.DclDrawText(100, 100, 0, 0, 0, 0, 0, 0, args[0], 0, 0, 0, "", "");
		int result = printer.Print(args[0]);
		// GetRibbonRemain writes its count into this holder's value field.
		refInt ribbon = new refInt(0);
		printer.GetRibbonRemain(ribbon);
		System.out.println("Print: " + result + ", ribbon left: " + ribbon.value);
	}
}
