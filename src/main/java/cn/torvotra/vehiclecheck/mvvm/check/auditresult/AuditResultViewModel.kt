/*
 * Runs the audit-result step. When the user info shows a passed identity check, it connects to the
 * bound printer by its stored address and draws a slip from the user info into an off-screen view.
 * It then converts that view to a bitmap, sends it in the printer's command language and reports
 * the print to the server. The shared state is mUserInfoBean from the base class plus a printer
 * manager that is reused across clicks until the bound address changes. Control passes from clickPrint to a
 * one-second delayed printXml on the io scheduler, then to a ThreadPool task that sends the bytes
 * and calls submitPrintStatus.
 */
package cn.torvotra.vehiclecheck.mvvm.check.auditresult

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.devices.DeviceManagerHelper
import cn.torvotra.vehiclecheck.devices.printer.PrinterCallback
import cn.torvotra.vehiclecheck.devices.printer.PrinterCommand
import cn.torvotra.vehiclecheck.devices.printer.PrinterFactoryManager
import cn.torvotra.vehiclecheck.devices.printer.ThreadPool
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum
import cn.torvotra.vehiclecheck.mvvm.check.BaseItemCheckViewModel
import cn.torvotra.vehiclecheck.mvvm.devicemanage.DeviceManageActivity
import com.google.gson.JsonObject
import com.gprinter.command.CpclCommand
import com.gprinter.command.EscCommand
import com.gprinter.command.LabelCommand
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.utils.StrUtil
import com.zensalin.libcore.utils.ToastUtil
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import com.zensalin.libcore.bean.BaseBean

class AuditResultViewModel(app: Application) :
    BaseItemCheckViewModel(app) {

    /**
     * Supplies the stored printer address that clickPrint reads on every click.
     */
    private val deviceManagerHelper = DeviceManagerHelper(app)

    /**
     * Built on the first click that has a bound address, using the address read at that moment.
     * Later clicks reuse this instance until the bound address changes.
     */
    private var printerFactoryManager: PrinterFactoryManager?=null

    /**
     * The address printerFactoryManager was built with.
     */
    private var printerMacAddress: String?=null

    override fun getAppType(): CheckFlowAppTypeEnum {
        return CheckFlowAppTypeEnum.AUDIT_RESULT
    }

    /**
     * Retrofit client for the check service; only submitPrintStatus uses it.
     */
    private val apis: Apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)

    @SuppressLint("CheckResult")
    fun clickPrint(){
        // Printing is only allowed after the identity check has passed (status 2)
        if (mUserInfoBean.value != null && mUserInfoBean.value!!.checkStatus == 2){
            val printerDeviceAddress = deviceManagerHelper.printerDeviceAddress
            // With no bound printer, the user is sent to the device management screen and shown a
            // toast, and nothing is printed.
            if (StrUtil.isEmpty(printerDeviceAddress)){
                startActivity(Intent(application,DeviceManageActivity::class.java))
                ToastUtil.show("请绑定设备")
                return
            }
            if (printerFactoryManager==null || printerMacAddress != printerDeviceAddress){
                printerFactoryManager?.closePort()
                printerMacAddress = printerDeviceAddress
                printerFactoryManager = PrinterFactoryManager.Build()
                    .setContext(application)
                    .setMacAddress(printerDeviceAddress)
                    .build()
                // Each listed state code shows its own toast. Any other code is ignored.
                printerFactoryManager!!.printerCallback = PrinterCallback {
                    when (it) {
                        576 -> {
                            ToastUtil.show("设备连接失败")
                        }
                        288 -> {
                            ToastUtil.show("设备连接中...")
                        }
                        144 -> {
                            ToastUtil.show("设备连接断开")
                        }
                    }
                }
            }
            // The port is opened only when not already connected, so repeated clicks do not reopen
            // a live connection.
            if (!printerFactoryManager!!.connState){
                printerFactoryManager!!.openPort()
            }
            // The one-second delay gives openPort time before printing starts. If the connection
            // is still down when the queued task runs, the task returns without printing or
            // reporting. The subscription is not kept, which the CheckResult suppression covers.
            Observable.just(1).delay(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(object : Consumer<Int>{
                override fun accept(integer: Int) {
                    printXml(printerFactoryManager!!)
                }
            })
            return
        }
        // Reached when the user info is null or its checkStatus is anything other than 2.
        ToastUtil.show("当前状态无法打印出车单，请重新进行身份识别")
    }

    fun onClickNoConnectDevice(){
        startActivity(Intent(application,DeviceManageActivity::class.java))
    }

    private fun printXml(printerFactoryManager: PrinterFactoryManager){
        // The view is inflated without a parent, so it has no size until convertViewToBitmap
        // measures it.
        var inflate = LayoutInflater.from(application).inflate(R.layout.layout_vehicle_document,null)
        inflate.findViewById<TextView>(R.id.tv_time).text = mUserInfoBean.value?.checkTime
        // Slip order: divider, five rows filled from the user info, divider, two label-only rows,
        // divider, two more label-only rows, final divider. A null field gives a label-only row
        // because createContentItem skips empty values.
        inflate.findViewById<LinearLayout>(R.id.ll_content).addView(createLine(inflate.context))
        inflate.findViewById<LinearLayout>(R.id.ll_content).addView(createContentItem(inflate.context,"线　　路：",mUserInfoBean.value?.lineNumber))
        inflate.findViewById<LinearLayout>(R.id.ll_content).addView(createContentItem(inflate.context,"车　　号：",mUserInfoBean.value?.vechileNumber))
        inflate.findViewById<LinearLayout>(R.id.ll_content).addView(createContentItem(inflate.context,"员工编号：",mUserInfoBean.value?.jobNumber))
        inflate.findViewById<LinearLayout>(R.id.ll_content).addView(createContentItem(inflate.context,"驾  驶  员：",mUserInfoBean.value?.name))
        inflate.findViewById<LinearLayout>(R.id.ll_content).addView(createContentItem(inflate.context,"调  度  员：",mUserInfoBean.value?.checkName))
        inflate.findViewById<LinearLayout>(R.id.ll_content).addView(createLine(inflate.context))
        inflate.findViewById<LinearLayout>(R.id.ll_content).addView(createContentItem(inflate.context,"金　　额：",""))
        inflate.findViewById<LinearLayout>(R.id.ll_content).addView(createContentItem(inflate.context,"点  钞  员：",""))
        inflate.findViewById<LinearLayout>(R.id.ll_content).addView(createLine(inflate.context))
        inflate.findViewById<LinearLayout>(R.id.ll_content).addView(createContentItem(inflate.context,"金　　额：",""))
        inflate.findViewById<LinearLayout>(R.id.ll_content).addView(createContentItem(inflate.context,"复  核  员：",""))
        inflate.findViewById<LinearLayout>(R.id.ll_content).addView(createLine(inflate.context))
        // The bitmap is built on the calling io thread before the task is queued, so the pool task
        // only encodes and sends it.
        val bitmap = convertViewToBitmap(inflate)
        //启动打印
        ThreadPool.getInstantiation().addTask {
            if (!printerFactoryManager.connState) {
                return@addTask
            }
            // The command format depends on the printer's current command language. Every branch
            // places the image at 560 wide, the same width convertViewToBitmap forces on the view.
            if (printerFactoryManager.currentPrinterCommand== PrinterCommand.CPCL){
                val command = CpclCommand()
                command.addInitializePrinter(1500, 1)
                command.addCGraphics(0, 0, 560, bitmap)
                command.addPrint()
                printerFactoryManager.sendDataImmediately(command.command)
            }else if (printerFactoryManager.currentPrinterCommand== PrinterCommand.TSC){
                val command = LabelCommand()
                // The label size is fixed at 80 by 180 no matter how tall the bitmap is.
                command.addSize(80, 180)
                command.addCls()
                command.addBitmap(0, 0, 560, bitmap)
                command.addPrint(1)
                printerFactoryManager.sendDataImmediately(command.command)
            }else if (printerFactoryManager.currentPrinterCommand== PrinterCommand.ESC){
                val command = EscCommand()
                command.addInitializePrinter()
                command.addInitializePrinter()
                command.addRastBitImage(bitmap, 560, 0)
                command.addPrintAndLineFeed()
                command.addPrintAndLineFeed()
                command.addPrintAndLineFeed()
                printerFactoryManager.sendDataImmediately(command.command)
            }
            // Runs only after connState was true. It is reached after whichever branch ran, or
            // after none if no language matched.
            submitPrintStatus()
        }
    }

    private fun convertViewToBitmap(view:View):Bitmap{
        // The width is fixed at exactly 560 px and the height is unspecified, so the view takes
        // its full content height in one pass.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(560,View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec,heightSpec)
        // Layout must follow measure; without it the view has zero size and the drawing cache is
        // empty.
        view.layout(0,0,view.measuredWidth,view.measuredHeight)
        view.buildDrawingCache()
        // The returned bitmap is the view's own drawing cache, not a separate copy made here.
        val drawingCache = view.drawingCache
        return drawingCache
    }

    private fun createContentItem(
        context: Context,
        name: String,
        value:String?
    ):View{
        // A row is a label TextView plus an optional value TextView, both black 30 px text, with
        // 16 px of top padding between rows.
        val linearLayout = LinearLayout(context)
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        linearLayout.orientation = LinearLayout.HORIZONTAL
        linearLayout.layoutParams = layoutParams
        linearLayout.setPadding(0,16,0,0)
        val nameTv = TextView(context)
        nameTv.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        nameTv.text = name
        nameTv.setTextColor(Color.BLACK)
        nameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30f)
        linearLayout.addView(nameTv)
        // A null or empty value leaves the row as just its label.
        if (!value.isNullOrEmpty()){
            val valueTv = TextView(context)
            valueTv.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            valueTv.text = value
            valueTv.setTextColor(Color.BLACK)
            valueTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30f)
            linearLayout.addView(valueTv)
        }
        return linearLayout
    }

    private fun createLine(context: Context):View{
        val line = View(context)
        // A full-width black bar 6 px tall, with a 16 px top margin to separate it from the row
        // above.
        val lp =  LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 6)
        lp.topMargin = 16
        line.layoutParams = lp
        line.setBackgroundColor(Color.BLACK)
        return line
    }

    /**
     *提交打印状态
     */
    private fun submitPrintStatus(){
        var jsonObject = JsonObject()
        // If the user info or its attenceId is null, Gson stores the property as JSON null and the
        // request is still sent.
        jsonObject.addProperty("attenceId",mUserInfoBean.value?.attenceId)
        // Tied to lifecycleProvider. All three callbacks are empty, so the result has no effect on
        // the UI or state.
        RxResultHelper.getHttpObservable(lifecycleProvider,apis.submitPrintStatus(jsonObject))
            .subscribe(object : RxResultSubscriber<Any>(){
                override fun start(d: Disposable?) {

                }
                override fun error(code: Int, msg: String?) {

                }

                override fun success(t: BaseBean<Any>?) {

                }

            })
    }

    /**
     * Maps an audit status code from 0 to 5 to its display label. Any other code, such as 9,
     * returns an empty string.
     */
    fun getAuditStatusDesc(status:Int):String{
        return when(status){
            0-> "未提交"
            1-> "待审核"
            2-> "发车"
            3-> "禁止发车"
            4-> "整改"
            5-> "已上报"
            else-> ""
        }
    }
}
