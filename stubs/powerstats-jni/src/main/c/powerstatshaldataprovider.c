/*
 * Stand-in for the device's JNI library "powerstatshaldataprovider" (the power-stats HAL reader
 * that can't be had off a device). It serves the two natives of GooglePowerStatsHalDataProvider
 * from what this machine's kernel shows, each as PowerDataResult bytes, or null when there is
 * nothing to report:
 *   getResidenciesNative: per-CPU "Active" and "Idle" residency (ms) from /proc/stat;
 *   getRailEnergyNative:  energy counters (uJ) of /sys/class/powercap zones that can be read.
 * Entries carry the CLOCK_BOOTTIME time in ms, the clock of SystemClock.elapsedRealtime().
 */
#include <jni.h>
#include <dirent.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <unistd.h>

/* EntityType numbers of the proto */
#define PWR_ENT_POWER_RAIL 1
#define PWR_ENT_SUBSYSTEM_RESIDENCY 2

typedef struct {
    unsigned char *p;
    size_t n, cap;
} buf;

static void put_byte(buf *b, unsigned char c) {
    if (b->n == b->cap) {
        b->cap = b->cap ? b->cap * 2 : 64;
        b->p = realloc(b->p, b->cap);
    }
    b->p[b->n++] = c;
}

static void put_varint(buf *b, uint64_t v) {
    while (v >= 0x80) {
        put_byte(b, (unsigned char) (v | 0x80));
        v >>= 7;
    }
    put_byte(b, (unsigned char) v);
}

static void put_u64(buf *b, int field, uint64_t v) {
    put_varint(b, (uint64_t) field << 3);
    put_varint(b, v);
}

static void put_bytes(buf *b, int field, const void *data, size_t len) {
    put_varint(b, ((uint64_t) field << 3) | 2);
    put_varint(b, len);
    for (size_t i = 0; i < len; i++) {
        put_byte(b, ((const unsigned char *) data)[i]);
    }
}

/* Moves a finished sub-message into b as field `field`. */
static void put_msg(buf *b, int field, buf *msg) {
    put_bytes(b, field, msg->p, msg->n);
    free(msg->p);
    memset(msg, 0, sizeof(*msg));
}

static int64_t boottime_ms(void) {
    struct timespec ts;
    clock_gettime(CLOCK_BOOTTIME, &ts);
    return (int64_t) ts.tv_sec * 1000 + ts.tv_nsec / 1000000;
}

/* Adds one KeyedPowerData {id, data} to the PowerDataResult in result. */
static void add_keyed(buf *result, int type, const char *name, int64_t ts, buf *data) {
    buf id = {0}, keyed = {0};
    put_u64(&id, 1, type);
    put_bytes(&id, 2, name, strlen(name));
    put_u64(&id, 3, (uint64_t) ts);
    put_msg(&keyed, 1, &id);
    put_msg(&keyed, 2, data);
    put_msg(result, 2, &keyed);
}

static void add_residency(buf *data, const char *state, int64_t duration, int64_t count) {
    buf r = {0};
    put_bytes(&r, 1, state, strlen(state));
    put_u64(&r, 2, (uint64_t) duration);
    put_u64(&r, 3, (uint64_t) count);
    put_msg(data, 2, &r);
}

static jbyteArray to_java(JNIEnv *env, buf *result) {
    jbyteArray out = NULL;
    if (result->n > 0) {
        out = (*env)->NewByteArray(env, (jsize) result->n);
        if (out != NULL) {
            (*env)->SetByteArrayRegion(env, out, 0, (jsize) result->n, (const jbyte *) result->p);
        }
    }
    free(result->p);
    return out;
}

JNIEXPORT jbyteArray JNICALL
Java_com_google_android_turboadapter_GooglePowerStatsHalDataProvider_getResidenciesNative(
        JNIEnv *env, jclass clazz) {
    (void) clazz;
    FILE *f = fopen("/proc/stat", "r");
    if (f == NULL) {
        return NULL;
    }
    long hz = sysconf(_SC_CLK_TCK);
    int64_t ts = boottime_ms();
    buf result = {0};
    char line[512];
    while (fgets(line, sizeof(line), f) != NULL) {
        char cpu[32];
        unsigned long long user, nice, sys, idle, iowait, irq, softirq, steal = 0;
        /* per-CPU lines only: "cpuN user nice system idle iowait irq softirq [steal ...]" */
        if (strncmp(line, "cpu", 3) != 0 || line[3] < '0' || line[3] > '9') {
            continue;
        }
        if (sscanf(line, "%31s %llu %llu %llu %llu %llu %llu %llu %llu", cpu, &user, &nice, &sys,
                    &idle, &iowait, &irq, &softirq, &steal) < 8) {
            continue;
        }
        buf data = {0};
        add_residency(&data, "Active",
                (int64_t) ((user + nice + sys + irq + softirq + steal) * 1000 / hz), 0);
        add_residency(&data, "Idle", (int64_t) ((idle + iowait) * 1000 / hz), 0);
        add_keyed(&result, PWR_ENT_SUBSYSTEM_RESIDENCY, cpu, ts, &data);
    }
    fclose(f);
    return to_java(env, &result);
}

JNIEXPORT jbyteArray JNICALL
Java_com_google_android_turboadapter_GooglePowerStatsHalDataProvider_getRailEnergyNative(
        JNIEnv *env, jclass clazz) {
    (void) clazz;
    const char *root = "/sys/class/powercap";
    DIR *dir = opendir(root);
    if (dir == NULL) {
        return NULL;
    }
    int64_t ts = boottime_ms();
    buf result = {0};
    struct dirent *e;
    while ((e = readdir(dir)) != NULL) {
        char path[512], name[256];
        unsigned long long energy;
        if (e->d_name[0] == '.') {
            continue;
        }
        snprintf(path, sizeof(path), "%s/%s/energy_uj", root, e->d_name);
        FILE *f = fopen(path, "r");
        if (f == NULL) {
            continue;
        }
        int ok = fscanf(f, "%llu", &energy) == 1;
        fclose(f);
        if (!ok) {
            continue;
        }
        snprintf(path, sizeof(path), "%s/%s/name", root, e->d_name);
        f = fopen(path, "r");
        if (f == NULL || fgets(name, sizeof(name), f) == NULL) {
            snprintf(name, sizeof(name), "%s", e->d_name);
        }
        if (f != NULL) {
            fclose(f);
        }
        name[strcspn(name, "\n")] = '\0';
        buf scalar = {0}, data = {0};
        put_u64(&scalar, 1, energy);
        put_msg(&data, 1, &scalar);
        add_keyed(&result, PWR_ENT_POWER_RAIL, name, ts, &data);
    }
    closedir(dir);
    return to_java(env, &result);
}
