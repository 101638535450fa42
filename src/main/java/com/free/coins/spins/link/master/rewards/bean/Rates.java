/*
 * Holds one optional floating-point value for each uppercase three-letter code, as a mutable bean
 * with a private field, a getter and a setter per code. Each setter writes only its own field and
 * each getter reads only its own field, so the pairs are independent and no call order is
 * required. An instance starts with every field unset and is filled by any mix of setter calls,
 * and unset codes read back as null. Fields are declared first, then all getters, then all
 * setters, and each block follows the same alphabetical order of codes.
 */
package com.free.coins.spins.link.master.rewards.bean;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one. A new instance
 * therefore holds no values until setters run.
 */
public class Rates {
    /**
     * All fields are boxed types rather than primitives, so a code with no value reads back as
     * null instead of zero. Callers must null-check before unboxing, because auto-unboxing a null
     * Double into a double throws NullPointerException.
     */
    private Double AED;
    /**
     * From here down every field follows the same pattern as AED: private, not final and without
     * an initializer. Each one can be reassigned any number of times through its setter.
     */
    private Double AFN;
    private Double ALL;
    private Double AMD;
    private Double ANG;
    private Double AOA;
    private Double ARS;
    private Double AUD;
    private Double AWG;
    private Double AZN;
    private Double BAM;
    private Double BBD;
    private Double BDT;
    private Double BGN;
    private Double BHD;
    private Double BIF;
    private Double BMD;
    private Double BND;
    private Double BOB;
    private Double BRL;
    private Double BSD;
    private Double BTC;
    private Double BTN;
    private Double BWP;
    private Double BYN;
    private Double BZD;
    private Double CAD;
    private Double CDF;
    private Double CHF;
    private Double CLF;
    private Double CLP;
    private Double CNH;
    private Double CNY;
    private Double COP;
    private Double CRC;
    private Double CUC;
    private Double CUP;
    private Double CVE;
    private Double CZK;
    private Double DJF;
    private Double DKK;
    private Double DOP;
    private Double DZD;
    private Double EGP;
    private Double ERN;
    private Double ETB;
    private Double EUR;
    private Double FJD;
    private Double FKP;
    private Double GBP;
    private Double GEL;
    private Double GGP;
    private Double GHS;
    private Double GIP;
    private Double GMD;
    private Double GNF;
    private Double GTQ;
    private Double GYD;
    private Double HKD;
    private Double HNL;
    private Double HRK;
    private Double HTG;
    private Double HUF;
    private Double IDR;
    private Double ILS;
    private Double IMP;
    private Double INR;
    private Double IQD;
    private Double IRR;
    private Double ISK;
    private Double JEP;
    private Double JMD;
    private Double JOD;
    private Double JPY;
    private Double KES;
    private Double KGS;
    private Double KHR;
    private Double KMF;
    private Double KPW;
    private Double KRW;
    private Double KWD;
    private Double KYD;
    private Double KZT;
    private Double LAK;
    private Double LBP;
    private Double LKR;
    private Double LRD;
    private Double LSL;
    private Double LYD;
    private Double MAD;
    private Double MDL;
    private Double MGA;
    private Double MKD;
    private Double MMK;
    private Double MNT;
    private Double MOP;
    private Double MRU;
    private Double MUR;
    private Double MVR;
    private Double MWK;
    private Double MXN;
    private Double MYR;
    private Double MZN;
    private Double NAD;
    private Double NGN;
    private Double NIO;
    private Double NOK;
    private Double NPR;
    private Double NZD;
    private Double OMR;
    private Double PAB;
    private Double PEN;
    private Double PGK;
    private Double PHP;
    private Double PKR;
    private Double PLN;
    private Double PYG;
    private Double QAR;
    private Double RON;
    private Double RSD;
    private Double RUB;
    private Double RWF;
    private Double SAR;
    private Double SBD;
    private Double SCR;
    private Double SDG;
    private Double SEK;
    private Double SGD;
    private Double SHP;
    private Double SLL;
    private Double SOS;
    private Double SRD;
    private Double SSP;
    private Double STD;
    private Double STN;
    private Double SVC;
    private Double SYP;
    private Double SZL;
    private Double THB;
    private Double TJS;
    private Double TMT;
    private Double TND;
    private Double TOP;
    /**
     * TRY is a legal identifier because Java keywords are lowercase and case-sensitive. The
     * lowercase form could not be used as a field, parameter or method-name suffix.
     */
    private Double TRY;
    private Double TTD;
    private Double TWD;
    private Double TZS;
    private Double UAH;
    private Double UGX;
    private Double USD;
    private Double UYU;
    private Double UZS;
    private Double VES;
    private Double VND;
    private Double VUV;
    private Double WST;
    private Double XAF;
    private Double XAG;
    private Double XAU;
    private Double XCD;
    private Double XDR;
    private Double XOF;
    private Double XPD;
    private Double XPF;
    private Double XPT;
    private Double YER;
    private Double ZAR;
    private Double ZMW;
    /**
     * When a code is added, its field goes in alphabetical place here, with a matching getter and
     * setter in the two blocks below. The uppercase spelling must be identical in all three
     * places, because for a name whose first two letters are capitals the JavaBeans introspector
     * keeps the property name exactly as written, for example getAED maps to the property AED.
     */
    private Double ZWL;

    /**
     * Returns the stored reference unchanged, so null comes back if no value was set. Double is
     * immutable, so a caller holding the result cannot alter this object's value; only the setter
     * can.
     */
    public Double getAED() {
        return AED;
    }

    public Double getAFN() {
        return AFN;
    }

    public Double getALL() {
        return ALL;
    }

    public Double getAMD() {
        return AMD;
    }

    public Double getANG() {
        return ANG;
    }

    public Double getAOA() {
        return AOA;
    }

    public Double getARS() {
        return ARS;
    }

    /**
     * Two getters can return separately boxed Double objects that hold the same number, and ==
     * compares references. Two separately boxed values of 1.5 can therefore compare false under
     * ==, so compare them with equals or after unboxing.
     */
    public Double getAUD() {
        return AUD;
    }

    public Double getAWG() {
        return AWG;
    }

    public Double getAZN() {
        return AZN;
    }

    public Double getBAM() {
        return BAM;
    }

    public Double getBBD() {
        return BBD;
    }

    public Double getBDT() {
        return BDT;
    }

    public Double getBGN() {
        return BGN;
    }

    public Double getBHD() {
        return BHD;
    }

    public Double getBIF() {
        return BIF;
    }

    public Double getBMD() {
        return BMD;
    }

    public Double getBND() {
        return BND;
    }

    public Double getBOB() {
        return BOB;
    }

    public Double getBRL() {
        return BRL;
    }

    public Double getBSD() {
        return BSD;
    }

    public Double getBTC() {
        return BTC;
    }

    public Double getBTN() {
        return BTN;
    }

    public Double getBWP() {
        return BWP;
    }

    public Double getBYN() {
        return BYN;
    }

    public Double getBZD() {
        return BZD;
    }

    public Double getCAD() {
        return CAD;
    }

    public Double getCDF() {
        return CDF;
    }

    public Double getCHF() {
        return CHF;
    }

    public Double getCLF() {
        return CLF;
    }

    public Double getCLP() {
        return CLP;
    }

    public Double getCNH() {
        return CNH;
    }

    public Double getCNY() {
        return CNY;
    }

    public Double getCOP() {
        return COP;
    }

    public Double getCRC() {
        return CRC;
    }

    public Double getCUC() {
        return CUC;
    }

    public Double getCUP() {
        return CUP;
    }

    public Double getCVE() {
        return CVE;
    }

    public Double getCZK() {
        return CZK;
    }

    public Double getDJF() {
        return DJF;
    }

    public Double getDKK() {
        return DKK;
    }

    public Double getDOP() {
        return DOP;
    }

    public Double getDZD() {
        return DZD;
    }

    public Double getEGP() {
        return EGP;
    }

    public Double getERN() {
        return ERN;
    }

    public Double getETB() {
        return ETB;
    }

    /**
     * Double.equals compares bit patterns rather than numeric values. A NaN stored here equals
     * another NaN under equals, while 0.0 and -0.0 are not equal under equals even though 0.0 ==
     * -0.0 is true after unboxing.
     */
    public Double getEUR() {
        return EUR;
    }

    public Double getFJD() {
        return FJD;
    }

    public Double getFKP() {
        return FKP;
    }

    public Double getGBP() {
        return GBP;
    }

    public Double getGEL() {
        return GEL;
    }

    public Double getGGP() {
        return GGP;
    }

    public Double getGHS() {
        return GHS;
    }

    public Double getGIP() {
        return GIP;
    }

    public Double getGMD() {
        return GMD;
    }

    public Double getGNF() {
        return GNF;
    }

    public Double getGTQ() {
        return GTQ;
    }

    public Double getGYD() {
        return GYD;
    }

    public Double getHKD() {
        return HKD;
    }

    public Double getHNL() {
        return HNL;
    }

    public Double getHRK() {
        return HRK;
    }

    public Double getHTG() {
        return HTG;
    }

    public Double getHUF() {
        return HUF;
    }

    public Double getIDR() {
        return IDR;
    }

    public Double getILS() {
        return ILS;
    }

    public Double getIMP() {
        return IMP;
    }

    public Double getINR() {
        return INR;
    }

    public Double getIQD() {
        return IQD;
    }

    public Double getIRR() {
        return IRR;
    }

    public Double getISK() {
        return ISK;
    }

    public Double getJEP() {
        return JEP;
    }

    public Double getJMD() {
        return JMD;
    }

    public Double getJOD() {
        return JOD;
    }

    /**
     * Keeping null apart from zero until the last step preserves the difference between no value
     * and a value of zero. For example, Double v = getJPY(); double d = v != null ? v : 0.0;
     * yields 0.0 for an unset field and never unboxes null.
     */
    public Double getJPY() {
        return JPY;
    }

    public Double getKES() {
        return KES;
    }

    public Double getKGS() {
        return KGS;
    }

    public Double getKHR() {
        return KHR;
    }

    public Double getKMF() {
        return KMF;
    }

    public Double getKPW() {
        return KPW;
    }

    public Double getKRW() {
        return KRW;
    }

    public Double getKWD() {
        return KWD;
    }

    public Double getKYD() {
        return KYD;
    }

    public Double getKZT() {
        return KZT;
    }

    public Double getLAK() {
        return LAK;
    }

    public Double getLBP() {
        return LBP;
    }

    public Double getLKR() {
        return LKR;
    }

    public Double getLRD() {
        return LRD;
    }

    public Double getLSL() {
        return LSL;
    }

    public Double getLYD() {
        return LYD;
    }

    public Double getMAD() {
        return MAD;
    }

    public Double getMDL() {
        return MDL;
    }

    public Double getMGA() {
        return MGA;
    }

    public Double getMKD() {
        return MKD;
    }

    public Double getMMK() {
        return MMK;
    }

    public Double getMNT() {
        return MNT;
    }

    public Double getMOP() {
        return MOP;
    }

    public Double getMRU() {
        return MRU;
    }

    public Double getMUR() {
        return MUR;
    }

    public Double getMVR() {
        return MVR;
    }

    public Double getMWK() {
        return MWK;
    }

    public Double getMXN() {
        return MXN;
    }

    public Double getMYR() {
        return MYR;
    }

    public Double getMZN() {
        return MZN;
    }

    public Double getNAD() {
        return NAD;
    }

    public Double getNGN() {
        return NGN;
    }

    public Double getNIO() {
        return NIO;
    }

    public Double getNOK() {
        return NOK;
    }

    public Double getNPR() {
        return NPR;
    }

    public Double getNZD() {
        return NZD;
    }

    public Double getOMR() {
        return OMR;
    }

    public Double getPAB() {
        return PAB;
    }

    public Double getPEN() {
        return PEN;
    }

    public Double getPGK() {
        return PGK;
    }

    public Double getPHP() {
        return PHP;
    }

    public Double getPKR() {
        return PKR;
    }

    public Double getPLN() {
        return PLN;
    }

    public Double getPYG() {
        return PYG;
    }

    public Double getQAR() {
        return QAR;
    }

    public Double getRON() {
        return RON;
    }

    public Double getRSD() {
        return RSD;
    }

    public Double getRUB() {
        return RUB;
    }

    public Double getRWF() {
        return RWF;
    }

    public Double getSAR() {
        return SAR;
    }

    public Double getSBD() {
        return SBD;
    }

    public Double getSCR() {
        return SCR;
    }

    public Double getSDG() {
        return SDG;
    }

    public Double getSEK() {
        return SEK;
    }

    public Double getSGD() {
        return SGD;
    }

    public Double getSHP() {
        return SHP;
    }

    public Double getSLL() {
        return SLL;
    }

    public Double getSOS() {
        return SOS;
    }

    public Double getSRD() {
        return SRD;
    }

    public Double getSSP() {
        return SSP;
    }

    public Double getSTD() {
        return STD;
    }

    public Double getSTN() {
        return STN;
    }

    public Double getSVC() {
        return SVC;
    }

    public Double getSYP() {
        return SYP;
    }

    public Double getSZL() {
        return SZL;
    }

    public Double getTHB() {
        return THB;
    }

    public Double getTJS() {
        return TJS;
    }

    public Double getTMT() {
        return TMT;
    }

    public Double getTND() {
        return TND;
    }

    public Double getTOP() {
        return TOP;
    }

    public Double getTRY() {
        return TRY;
    }

    public Double getTTD() {
        return TTD;
    }

    public Double getTWD() {
        return TWD;
    }

    public Double getTZS() {
        return TZS;
    }

    public Double getUAH() {
        return UAH;
    }

    public Double getUGX() {
        return UGX;
    }

    /**
     * A conditional expression that mixes this getter with a primitive literal has type double, so
     * the Double is unboxed. For example, flag ? getUSD() : 0.0 throws NullPointerException when
     * flag is true and USD is unset, even though the result is never dereferenced explicitly.
     */
    public Double getUSD() {
        return USD;
    }

    public Double getUYU() {
        return UYU;
    }

    public Double getUZS() {
        return UZS;
    }

    public Double getVES() {
        return VES;
    }

    public Double getVND() {
        return VND;
    }

    public Double getVUV() {
        return VUV;
    }

    public Double getWST() {
        return WST;
    }

    public Double getXAF() {
        return XAF;
    }

    public Double getXAG() {
        return XAG;
    }

    public Double getXAU() {
        return XAU;
    }

    public Double getXCD() {
        return XCD;
    }

    public Double getXDR() {
        return XDR;
    }

    public Double getXOF() {
        return XOF;
    }

    public Double getXPD() {
        return XPD;
    }

    public Double getXPF() {
        return XPF;
    }

    public Double getXPT() {
        return XPT;
    }

    public Double getYER() {
        return YER;
    }

    public Double getZAR() {
        return ZAR;
    }

    public Double getZMW() {
        return ZMW;
    }

    public Double getZWL() {
        // Getters end here. Each one only reads its field and applies no conversion, rounding or
        // default, so a value comes back exactly as it was last set.
        return ZWL;
    }

    /**
     * Stores the argument reference directly. Null is accepted and clears any earlier value, and
     * no range check runs, so zero, negative, NaN or infinite values are kept as given.
     */
    public void setAED(Double AED) {
        // The this prefix is required because the parameter shadows the field. A bare AED = AED
        // would assign the parameter to itself and leave the field unchanged, and every setter
        // below relies on the same prefix.
        this.AED = AED;
    }

    public void setAFN(Double AFN) {
        this.AFN = AFN;
    }

    public void setALL(Double ALL) {
        this.ALL = ALL;
    }

    public void setAMD(Double AMD) {
        this.AMD = AMD;
    }

    public void setANG(Double ANG) {
        this.ANG = ANG;
    }

    public void setAOA(Double AOA) {
        this.AOA = AOA;
    }

    public void setARS(Double ARS) {
        this.ARS = ARS;
    }

    public void setAUD(Double AUD) {
        this.AUD = AUD;
    }

    public void setAWG(Double AWG) {
        this.AWG = AWG;
    }

    public void setAZN(Double AZN) {
        this.AZN = AZN;
    }

    public void setBAM(Double BAM) {
        this.BAM = BAM;
    }

    public void setBBD(Double BBD) {
        this.BBD = BBD;
    }

    public void setBDT(Double BDT) {
        this.BDT = BDT;
    }

    public void setBGN(Double BGN) {
        this.BGN = BGN;
    }

    public void setBHD(Double BHD) {
        this.BHD = BHD;
    }

    public void setBIF(Double BIF) {
        this.BIF = BIF;
    }

    public void setBMD(Double BMD) {
        this.BMD = BMD;
    }

    public void setBND(Double BND) {
        this.BND = BND;
    }

    public void setBOB(Double BOB) {
        this.BOB = BOB;
    }

    public void setBRL(Double BRL) {
        this.BRL = BRL;
    }

    public void setBSD(Double BSD) {
        this.BSD = BSD;
    }

    public void setBTC(Double BTC) {
        this.BTC = BTC;
    }

    public void setBTN(Double BTN) {
        this.BTN = BTN;
    }

    public void setBWP(Double BWP) {
        this.BWP = BWP;
    }

    public void setBYN(Double BYN) {
        this.BYN = BYN;
    }

    public void setBZD(Double BZD) {
        this.BZD = BZD;
    }

    public void setCAD(Double CAD) {
        this.CAD = CAD;
    }

    public void setCDF(Double CDF) {
        this.CDF = CDF;
    }

    public void setCHF(Double CHF) {
        this.CHF = CHF;
    }

    public void setCLF(Double CLF) {
        this.CLF = CLF;
    }

    public void setCLP(Double CLP) {
        this.CLP = CLP;
    }

    public void setCNH(Double CNH) {
        this.CNH = CNH;
    }

    public void setCNY(Double CNY) {
        this.CNY = CNY;
    }

    public void setCOP(Double COP) {
        this.COP = COP;
    }

    public void setCRC(Double CRC) {
        this.CRC = CRC;
    }

    public void setCUC(Double CUC) {
        this.CUC = CUC;
    }

    public void setCUP(Double CUP) {
        this.CUP = CUP;
    }

    public void setCVE(Double CVE) {
        this.CVE = CVE;
    }

    public void setCZK(Double CZK) {
        this.CZK = CZK;
    }

    public void setDJF(Double DJF) {
        this.DJF = DJF;
    }

    public void setDKK(Double DKK) {
        this.DKK = DKK;
    }

    public void setDOP(Double DOP) {
        this.DOP = DOP;
    }

    public void setDZD(Double DZD) {
        this.DZD = DZD;
    }

    public void setEGP(Double EGP) {
        this.EGP = EGP;
    }

    public void setERN(Double ERN) {
        this.ERN = ERN;
    }

    public void setETB(Double ETB) {
        this.ETB = ETB;
    }

    /**
     * Setting one code never touches another field, so a partial update leaves the other codes
     * with whatever they held before. For example, calling setUSD(1.0) and then setEUR(0.9) leaves
     * USD at 1.0 and EUR at 0.9.
     */
    public void setEUR(Double EUR) {
        this.EUR = EUR;
    }

    public void setFJD(Double FJD) {
        this.FJD = FJD;
    }

    public void setFKP(Double FKP) {
        this.FKP = FKP;
    }

    public void setGBP(Double GBP) {
        this.GBP = GBP;
    }

    public void setGEL(Double GEL) {
        this.GEL = GEL;
    }

    public void setGGP(Double GGP) {
        this.GGP = GGP;
    }

    public void setGHS(Double GHS) {
        this.GHS = GHS;
    }

    public void setGIP(Double GIP) {
        this.GIP = GIP;
    }

    public void setGMD(Double GMD) {
        this.GMD = GMD;
    }

    public void setGNF(Double GNF) {
        this.GNF = GNF;
    }

    public void setGTQ(Double GTQ) {
        this.GTQ = GTQ;
    }

    public void setGYD(Double GYD) {
        this.GYD = GYD;
    }

    public void setHKD(Double HKD) {
        this.HKD = HKD;
    }

    public void setHNL(Double HNL) {
        this.HNL = HNL;
    }

    public void setHRK(Double HRK) {
        this.HRK = HRK;
    }

    public void setHTG(Double HTG) {
        this.HTG = HTG;
    }

    public void setHUF(Double HUF) {
        this.HUF = HUF;
    }

    public void setIDR(Double IDR) {
        this.IDR = IDR;
    }

    public void setILS(Double ILS) {
        this.ILS = ILS;
    }

    public void setIMP(Double IMP) {
        this.IMP = IMP;
    }

    public void setINR(Double INR) {
        this.INR = INR;
    }

    public void setIQD(Double IQD) {
        this.IQD = IQD;
    }

    public void setIRR(Double IRR) {
        this.IRR = IRR;
    }

    public void setISK(Double ISK) {
        this.ISK = ISK;
    }

    public void setJEP(Double JEP) {
        this.JEP = JEP;
    }

    public void setJMD(Double JMD) {
        this.JMD = JMD;
    }

    public void setJOD(Double JOD) {
        this.JOD = JOD;
    }

    /**
     * A primitive double argument such as setJPY(150.25) is boxed automatically. An int argument
     * such as setJPY(150) does not compile, because Java will not widen int to double and then box
     * it to Double in one conversion, so integer literals need a decimal point or a cast.
     */
    public void setJPY(Double JPY) {
        this.JPY = JPY;
    }

    public void setKES(Double KES) {
        this.KES = KES;
    }

    public void setKGS(Double KGS) {
        this.KGS = KGS;
    }

    public void setKHR(Double KHR) {
        this.KHR = KHR;
    }

    public void setKMF(Double KMF) {
        this.KMF = KMF;
    }

    public void setKPW(Double KPW) {
        this.KPW = KPW;
    }

    public void setKRW(Double KRW) {
        this.KRW = KRW;
    }

    public void setKWD(Double KWD) {
        this.KWD = KWD;
    }

    public void setKYD(Double KYD) {
        this.KYD = KYD;
    }

    public void setKZT(Double KZT) {
        this.KZT = KZT;
    }

    public void setLAK(Double LAK) {
        this.LAK = LAK;
    }

    public void setLBP(Double LBP) {
        this.LBP = LBP;
    }

    public void setLKR(Double LKR) {
        this.LKR = LKR;
    }

    public void setLRD(Double LRD) {
        this.LRD = LRD;
    }

    public void setLSL(Double LSL) {
        this.LSL = LSL;
    }

    public void setLYD(Double LYD) {
        this.LYD = LYD;
    }

    public void setMAD(Double MAD) {
        this.MAD = MAD;
    }

    public void setMDL(Double MDL) {
        this.MDL = MDL;
    }

    public void setMGA(Double MGA) {
        this.MGA = MGA;
    }

    public void setMKD(Double MKD) {
        this.MKD = MKD;
    }

    public void setMMK(Double MMK) {
        this.MMK = MMK;
    }

    public void setMNT(Double MNT) {
        this.MNT = MNT;
    }

    public void setMOP(Double MOP) {
        this.MOP = MOP;
    }

    public void setMRU(Double MRU) {
        this.MRU = MRU;
    }

    public void setMUR(Double MUR) {
        this.MUR = MUR;
    }

    public void setMVR(Double MVR) {
        this.MVR = MVR;
    }

    public void setMWK(Double MWK) {
        this.MWK = MWK;
    }

    public void setMXN(Double MXN) {
        this.MXN = MXN;
    }

    public void setMYR(Double MYR) {
        this.MYR = MYR;
    }

    public void setMZN(Double MZN) {
        this.MZN = MZN;
    }

    public void setNAD(Double NAD) {
        this.NAD = NAD;
    }

    public void setNGN(Double NGN) {
        this.NGN = NGN;
    }

    public void setNIO(Double NIO) {
        this.NIO = NIO;
    }

    public void setNOK(Double NOK) {
        this.NOK = NOK;
    }

    public void setNPR(Double NPR) {
        this.NPR = NPR;
    }

    public void setNZD(Double NZD) {
        this.NZD = NZD;
    }

    public void setOMR(Double OMR) {
        this.OMR = OMR;
    }

    public void setPAB(Double PAB) {
        this.PAB = PAB;
    }

    public void setPEN(Double PEN) {
        this.PEN = PEN;
    }

    public void setPGK(Double PGK) {
        this.PGK = PGK;
    }

    public void setPHP(Double PHP) {
        this.PHP = PHP;
    }

    public void setPKR(Double PKR) {
        this.PKR = PKR;
    }

    public void setPLN(Double PLN) {
        this.PLN = PLN;
    }

    public void setPYG(Double PYG) {
        this.PYG = PYG;
    }

    public void setQAR(Double QAR) {
        this.QAR = QAR;
    }

    public void setRON(Double RON) {
        this.RON = RON;
    }

    public void setRSD(Double RSD) {
        this.RSD = RSD;
    }

    public void setRUB(Double RUB) {
        this.RUB = RUB;
    }

    public void setRWF(Double RWF) {
        this.RWF = RWF;
    }

    public void setSAR(Double SAR) {
        this.SAR = SAR;
    }

    public void setSBD(Double SBD) {
        this.SBD = SBD;
    }

    public void setSCR(Double SCR) {
        this.SCR = SCR;
    }

    public void setSDG(Double SDG) {
        this.SDG = SDG;
    }

    public void setSEK(Double SEK) {
        this.SEK = SEK;
    }

    public void setSGD(Double SGD) {
        this.SGD = SGD;
    }

    public void setSHP(Double SHP) {
        this.SHP = SHP;
    }

    public void setSLL(Double SLL) {
        this.SLL = SLL;
    }

    public void setSOS(Double SOS) {
        this.SOS = SOS;
    }

    public void setSRD(Double SRD) {
        this.SRD = SRD;
    }

    public void setSSP(Double SSP) {
        this.SSP = SSP;
    }

    public void setSTD(Double STD) {
        this.STD = STD;
    }

    public void setSTN(Double STN) {
        this.STN = STN;
    }

    public void setSVC(Double SVC) {
        this.SVC = SVC;
    }

    public void setSYP(Double SYP) {
        this.SYP = SYP;
    }

    public void setSZL(Double SZL) {
        this.SZL = SZL;
    }

    public void setTHB(Double THB) {
        this.THB = THB;
    }

    public void setTJS(Double TJS) {
        this.TJS = TJS;
    }

    public void setTMT(Double TMT) {
        this.TMT = TMT;
    }

    public void setTND(Double TND) {
        this.TND = TND;
    }

    public void setTOP(Double TOP) {
        this.TOP = TOP;
    }

    public void setTRY(Double TRY) {
        this.TRY = TRY;
    }

    public void setTTD(Double TTD) {
        this.TTD = TTD;
    }

    public void setTWD(Double TWD) {
        this.TWD = TWD;
    }

    public void setTZS(Double TZS) {
        this.TZS = TZS;
    }

    public void setUAH(Double UAH) {
        this.UAH = UAH;
    }

    public void setUGX(Double UGX) {
        this.UGX = UGX;
    }

    /**
     * A zero stored here passes through silently. If a caller later divides by it, 10.0 / 0.0
     * evaluates to Infinity and 0.0 / 0.0 to NaN, and neither throws an exception, so a zero value
     * surfaces only as an odd result downstream.
     */
    public void setUSD(Double USD) {
        this.USD = USD;
    }

    public void setUYU(Double UYU) {
        this.UYU = UYU;
    }

    public void setUZS(Double UZS) {
        this.UZS = UZS;
    }

    public void setVES(Double VES) {
        this.VES = VES;
    }

    public void setVND(Double VND) {
        this.VND = VND;
    }

    public void setVUV(Double VUV) {
        this.VUV = VUV;
    }

    public void setWST(Double WST) {
        this.WST = WST;
    }

    public void setXAF(Double XAF) {
        this.XAF = XAF;
    }

    public void setXAG(Double XAG) {
        this.XAG = XAG;
    }

    public void setXAU(Double XAU) {
        this.XAU = XAU;
    }

    public void setXCD(Double XCD) {
        this.XCD = XCD;
    }

    public void setXDR(Double XDR) {
        this.XDR = XDR;
    }

    public void setXOF(Double XOF) {
        this.XOF = XOF;
    }

    public void setXPD(Double XPD) {
        this.XPD = XPD;
    }

    public void setXPF(Double XPF) {
        this.XPF = XPF;
    }

    public void setXPT(Double XPT) {
        this.XPT = XPT;
    }

    public void setYER(Double YER) {
        this.YER = YER;
    }

    public void setZAR(Double ZAR) {
        this.ZAR = ZAR;
    }

    public void setZMW(Double ZMW) {
        this.ZMW = ZMW;
    }

    /**
     * The fields are neither volatile nor guarded by a lock, so a write by one thread has no
     * happens-before relation with a read by another. A value set here is only guaranteed to be
     * visible to a different thread through some external synchronization, such as publishing the
     * instance through a lock or a concurrent collection.
     */
    public void setZWL(Double ZWL) {
        this.ZWL = ZWL;
    }

}
