// Stand-in for the maker's native jsmartcomm2 library (SmartComm2 driver) and the card printer.
#include <jni.h>
#include <fcntl.h>
#include <string>

#define F(type, name, ...) extern "C" JNIEXPORT type JNICALL Java_com_ralrevo_jsmartcomm2_JSmartComm2_##name(JNIEnv *e, jobject o, ##__VA_ARGS__)
#define OPEN(need) Printer *p = self(e, o); if (p->fd < 0 || (p->status & (need)) != (need)) return -1;
#define GET(name, set) F(jint, name, jobject r) { OPEN(0) set; return 0; }
#define STATE(...) { return state(e, o, ##__VA_ARGS__); }
#define EIGHT_INTS jint, jint, jint, jint, jint, jint, jint, jint

enum { CARD = 1, SBS = 2, IC = 4 };
struct Printer
{
	int counter = 0, fd = -1, status = 0, ribbon = 100;
	std::string tracks[3];
};
static jfieldID field(JNIEnv *e, jobject o, const char *sig, const char *name = "value") { return e->GetFieldID(e->GetObjectClass(o), name, sig); }
static Printer *self(JNIEnv *e, jobject o) { return (Printer *)e->GetLongField(o, field(e, o, "J", "self_ptr")); }
static void setString(JNIEnv *e, jobject r, std::string s) { e->SetObjectField(r, field(e, r, "Ljava/lang/String;"), e->NewStringUTF(s.c_str())); }
static jint state(JNIEnv *e, jobject o, int need = 0, int set = 0, int clear = 0, int prints = 0) {
	OPEN(need)
	if (p->ribbon < prints) return -1;
	p->ribbon -= prints;
	p->status = (p->status | set) & ~clear;
	return 0;
}

F(void, init) { e->SetLongField(o, field(e, o, "J", "self_ptr"), (jlong)new Printer()); }
F(void, finalize) { delete self(e, o); }
F(jint, getcounter) { return self(e, o)->counter; }
F(void, increment) { self(e, o)->counter++; }

F(jint, OpenDeviceFd, jint fd) { if (fcntl(fd, F_GETFD) < 0) return -1; self(e, o)->fd = fd; return 0; }
F(jint, CloseDevice) { OPEN(0) p->fd = -1; return 0; }

F(jint, CardIn) STATE(0, CARD)
F(jint, CardOut) STATE(0, 0, CARD)
F(jint, CardInBack) STATE(0, CARD)
F(jint, CardOutBack) STATE(0, 0, CARD)
F(jint, Move, jint, jshort) STATE(CARD)
F(jint, Print, jstring) STATE(0, 0, 0, 1)
F(jint, DoPrint) STATE(CARD | SBS, 0, 0, 1)

F(jint, DclInitSurface, jint) STATE()
F(jint, DclSetPage, jstring) STATE()
F(jint, DclDrawBarcode, EIGHT_INTS, jstring, jint, jint, jstring, jint, jint) STATE()
F(jint, DclDrawLine, EIGHT_INTS, jint) STATE()
F(jint, DclDrawText, EIGHT_INTS, jstring, jint, jint, jint, jstring, jstring) STATE()
F(jint, DclDrawImage, EIGHT_INTS, jint, jstring) STATE()
F(jint, DclDrawRectangle, EIGHT_INTS, jint, jint) STATE()

F(jint, SBSStart) STATE(0, SBS)
F(jint, SBSEnd) STATE(0, 0, SBS)
F(jint, ICHContact) STATE(CARD, IC)
F(jint, ICHDiscontact) STATE(0, 0, IC)

F(jint, MagGet, jbyteArray, jint, jobject t1, jobject t2, jobject t3) {
	OPEN(CARD)
	setString(e, t1, p->tracks[0]);
	setString(e, t2, p->tracks[1]);
	setString(e, t3, p->tracks[2]);
	return 0;
}
F(jint, MagSet, jbyteArray, jint, jstring t1, jstring t2, jstring t3) {
	OPEN(CARD)
	jstring tracks[] = { t1, t2, t3 };
	for (int i = 0; i < 3; i++) {
		const char *c = e->GetStringUTFChars(tracks[i], nullptr);
		p->tracks[i] = c;
		e->ReleaseStringUTFChars(tracks[i], c);
	}
	return 0;
}

GET(GetVersion, setString(e, r, "stand-in 1.0"))
GET(GetSerial, setString(e, r, "STANDIN-1"))
GET(GetRibbonType, e->SetIntField(r, field(e, r, "I"), 0))
GET(GetRibbonRemain, e->SetIntField(r, field(e, r, "I"), p->ribbon))
GET(GetStatus, e->SetLongField(r, field(e, r, "J"), p->status))
