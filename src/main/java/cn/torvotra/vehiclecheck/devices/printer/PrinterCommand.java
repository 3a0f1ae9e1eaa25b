/*
 * Command language a receipt/label printer understands: ESC (ESC/POS receipts), TSC (labels) or
 * CPCL (mobile printers). PrinterFactoryManager detects it after connecting.
 */
package cn.torvotra.vehiclecheck.devices.printer;

public enum PrinterCommand {
    ESC,
    TSC,
    CPCL
}
